/*
 * Test handler whose body joins the name and n query parameters with a space.
 */
package www.a.b;

import org.bitbucket.zalmefen.in.my.mind.handler.Text;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;

public class Index extends Text {
  @In String name;
  @In int n;

  @Override
  protected String getText() {
    return name + " " + n;
  }
}
