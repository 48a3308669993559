/*
 * Test handler that answers with a plain-text non-ASCII string, checked for UTF-8.
 */
package www.text;

import org.bitbucket.zalmefen.in.handler.Text;

public class Index extends Text {
  @Override
  protected String getText() {
    return "héllo";
  }
}
