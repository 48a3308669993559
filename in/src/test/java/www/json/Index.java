/*
 * Test handler that answers with a JSON array of one non-ASCII string.
 */
package www.json;

import org.bitbucket.zalmefen.in.handler.Json;

public class Index extends Json<String[]> {
  @Override
  protected String[] get() {
    return new String[] {"héllo"};
  }
}
