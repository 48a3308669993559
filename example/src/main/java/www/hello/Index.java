/*
 * Greets the query parameter name, filled into the field, or world when it is absent.
 */
package www.hello;

import org.bitbucket.zalmefen.in.my.mind.handler.Text;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;

public class Index extends Text {
  @In String name;

  @Override
  protected String getText() {
    return "Hello, " + (name == null ? "world" : name) + "!";
  }
}
