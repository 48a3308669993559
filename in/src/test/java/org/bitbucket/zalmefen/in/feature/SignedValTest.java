/*
 * Round-trips a Point through SignedVal, then alters the stored JSON so the old signature no
 * longer matches and get returns null.
 */
package org.bitbucket.zalmefen.in.feature;

import java.awt.Point;

import org.junit.Assert;
import org.junit.Test;

public class SignedValTest {
  @Test
  public void testGet() {
    Point val = new Point(1, 2);
    SignedVal signedVal = new SignedVal(val);

    Assert.assertTrue(signedVal.isValid());
    Assert.assertEquals(val, signedVal.get(Point.class));

    signedVal.val = "lala";
    Assert.assertFalse(signedVal.isValid());
    Assert.assertNull(signedVal.get(Point.class));
  }
}
