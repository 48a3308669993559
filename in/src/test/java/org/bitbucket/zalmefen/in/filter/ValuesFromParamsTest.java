/*
 * Checks that ValuesFromParams returns the first of several values for a name as a String, and
 * null for an absent name.
 */
package org.bitbucket.zalmefen.in.filter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ValuesFromParamsTest {
  @Test
  public void testGet() throws Exception {
    ValuesFromParams source = new ValuesFromParams(
        new HashMap<String, List<String>>() {{
          // Two values are given so the test shows that only the first is used.
          put("name", Arrays.asList("Alice", "Example"));
        }});
    Assert.assertEquals("Alice", source.get("name", String.class));
    Assert.assertEquals(null, source.get("something", String.class));
  }
}
