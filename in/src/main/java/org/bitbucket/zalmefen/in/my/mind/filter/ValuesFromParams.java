/*
 * Reads parameters where each name maps to a list of strings and returns the first one, or null
 * when the list is missing or empty.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

class ValuesFromParams implements Values {

  private static final Gson gson = new Gson();
  private final Map<String, List<String>> params;

  public ValuesFromParams(final Map<String, List<String>> params) {
    this.params = params;
  }

  @Override
  public <T> T get(final String name, final Class<T> type) {
    final List<String> vals = params.get(name);
    if (vals == null || vals.isEmpty()) {
      return null;
    }
    final String val = vals.get(0);
    // Strings skip Gson, so the text comes back exactly as sent; any other type is parsed as JSON.
    if (type.equals(String.class)) {
      return (T) val;
    }
    return gson.fromJson(val, type);
  }

}
