/*
 * Checks that a signature made by Auth verifies for the same data and that an unrelated string is
 * rejected.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import org.junit.Assert;
import org.junit.Test;

public class AuthTest {

  @Test
  public void testIsValid() throws Exception {
    final Auth auth = new Auth("some key");
    final String data = "some data";
    final String sign = auth.sign("some data");
    Assert.assertTrue(auth.isValid("some data", sign));
    Assert.assertFalse(auth.isValid("some data", "not valid"));
  }

}
