/*
 * Test handler that redirects to /text through the in.feature Redirect feature.
 */
package www.redirect;

import org.bitbucket.zalmefen.in.Handler;
import org.bitbucket.zalmefen.in.feature.Redirect;

public class Index extends Handler implements Redirect {
  @Override
  protected void handle() {
    redirect("/text");
  }
}
