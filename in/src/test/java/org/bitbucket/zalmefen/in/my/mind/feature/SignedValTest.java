/*
 * Round-trips a Point through SignedVal, then changes its JSON text without signing it again and
 * expects both isValid and get to treat it as no longer valid.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import java.awt.Point;

import org.junit.Assert;
import org.junit.Test;

public class SignedValTest {

  @Test
  public void testGet() {
    final Point val = new Point(1, 2);
    final SignedVal signedVal = new SignedVal(val);
    Assert.assertTrue(signedVal.isValid());
    Assert.assertEquals(val, signedVal.get(Point.class));
    signedVal.val = "lala";
    Assert.assertFalse(signedVal.isValid());
    Assert.assertNull(signedVal.get(Point.class));
  }

}
