/*
 * Checks that only the first of several values for a name is returned and that an absent name
 * gives null.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ValuesFromParamsTest {

  @Test
  public void testGet() throws Exception {
    final ValuesFromParams source = new ValuesFromParams(new HashMap<String, List<String>>() {
      {
        // Two values under one name; get must return the first.
        put("name", Arrays.asList("Jane", "Doe"));
      }
    });
    Assert.assertEquals("Jane", source.get("name", String.class));
    Assert.assertEquals(null, source.get("something", String.class));
  }

}
