/*
 * Reads typed values from a map where each name can hold several strings, using only the first and
 * decoding it with Gson.
 */
package org.bitbucket.zalmefen.in.filter;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

class ValuesFromParams implements Values {
  private static final Gson gson = new Gson();

  private final Map<String, List<String>> params;

  public ValuesFromParams(Map<String, List<String>> params) {
    this.params = params;
  }

  @Override
  public <T> T get(String name, Class<T> type) {
    List<String> vals = params.get(name);
    if (vals == null || vals.isEmpty()) return null;
    String val = vals.get(0);
    // Strings skip JSON parsing, so the raw value comes back exactly as given.
    if (type.equals(String.class)) return (T) val;
    return gson.fromJson(val, type);
  }
}
