/*
 * Test handler that redirects to /text through the my.mind Redirect feature.
 */
package www.myredirect;

import org.bitbucket.zalmefen.in.Handler;
import org.bitbucket.zalmefen.in.my.mind.feature.Redirect;

public class Index extends Handler implements Redirect {
  @Override
  protected void handle() {
    redirect("/text");
  }
}
