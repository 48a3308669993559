package www.jwt;

import org.bitbucket.zalmefen.in.my.mind.feature.Cookies;
import org.bitbucket.zalmefen.in.my.mind.handler.Text;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectCookie.Co;

/**
 * Counts visits in a JWT cookie; the body is the count the request sent.
 */
public class Index extends Text implements Cookies {
  @Co Integer count;

  @Override
  protected String getText() {
    setCookie("count", count == null ? 1 : count + 1);
    return String.valueOf(count);
  }
}
