/*
 * Checks that a signature made by Auth verifies against its data and that an arbitrary string is
 * rejected.
 */
package org.bitbucket.zalmefen.in.feature;

import org.junit.Assert;
import org.junit.Test;

public class AuthTest {
  @Test
  public void testIsValid() throws Exception {
    Auth auth = new Auth("some key");
    String data = "some data";
    String sign = auth.sign("some data");
    Assert.assertTrue(auth.isValid("some data", sign));
    Assert.assertFalse(auth.isValid("some data", "not valid"));
  }
}
