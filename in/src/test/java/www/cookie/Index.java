package www.cookie;

import java.awt.Point;

import org.bitbucket.zalmefen.in.feature.Cookie;
import org.bitbucket.zalmefen.in.handler.Text;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;

/**
 * ?set={"x":3,"y":4} sets the cookie pt, ?del=true deletes it; the body is the pt read.
 */
public class Index extends Text implements Cookie {
  @In Point set;
  @In boolean del;

  @Override
  protected String getText() {
    if (set != null) setCookie("pt", set);
    if (del) delCookie("pt");
    return String.valueOf(getCookie("pt", Point.class));
  }
}
