/*
 * Checks that Dispatcher.className maps a path to a class named Index under the www package,
 * ignoring leading and trailing slashes.
 */
package org.bitbucket.zalmefen.in.dispatcher;

import org.junit.Assert;
import org.junit.Test;

public class DispatcherTest {
  @Test
  public void testClassName() throws Exception {
    Assert.assertEquals("www.lala.Index", Dispatcher.className("lala"));
    Assert.assertEquals("www.lala.Index", Dispatcher.className("/lala"));
    Assert.assertEquals("www.lala.Index", Dispatcher.className("lala/"));
    Assert.assertEquals("www.lala.Index", Dispatcher.className("/lala/"));
    Assert.assertEquals("www.Index", Dispatcher.className("/"));
    Assert.assertEquals("www.Index", Dispatcher.className("//"));
    Assert.assertEquals("www.Index", Dispatcher.className(""));
  }
}
