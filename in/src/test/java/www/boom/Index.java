/*
 * Test handler that always throws, so servers reach their exception handlers.
 */
package www.boom;

import org.bitbucket.zalmefen.in.Handler;

public class Index extends Handler {
  @Override
  protected void handle() {
    throw new IllegalStateException("boom");
  }
}
