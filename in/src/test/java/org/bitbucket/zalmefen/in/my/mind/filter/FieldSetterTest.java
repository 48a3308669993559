/*
 * Uses a Values stub that answers 2 for any name to show that FieldSetter writes a private
 * In-annotated int field and returns the same target.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;
import org.junit.Assert;
import org.junit.Test;

public class FieldSetterTest {

  static class TestMe {
    @In
    private int i;
  }

  @Test
  public void testSet() throws Exception {
    final TestMe test = (TestMe) new FieldSetter(new TestMe(), new Values() {
      @Override
      public <T> T get(final String name, final Class<T> type) {
        return (T) (new Integer(2));
      }
    }).set();
    Assert.assertEquals(2, test.i);
  }

}
