/*
 * Answers with a one-element string array whose only word holds a non-ASCII letter.
 */
package www.myjson;

import org.bitbucket.zalmefen.in.my.mind.handler.Json;

public class Index extends Json<String[]> {
  @Override
  protected String[] get() {
    return new String[] {"héllo"};
  }
}
