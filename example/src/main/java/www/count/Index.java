package www.count;

import org.bitbucket.zalmefen.in.my.mind.feature.Cookies;
import org.bitbucket.zalmefen.in.my.mind.handler.Json;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectCookie.Co;

/**
 * Counts the visits of one client in a signed JWT cookie.
 */
public class Index extends Json<Integer> implements Cookies {
  @Co Integer visits;

  @Override
  protected Integer get() {
    visits = visits == null ? 1 : visits + 1;
    setCookie("visits", visits);
    return visits;
  }
}
