/*
 * Lets a handler store JSON-encoded values in cookies, reading and writing them through the
 * request and response from Feature. setCookie serializes with Gson and keeps the cookie for a
 * year, getCookie decodes the first cookie under a name, and delCookie overwrites it with an empty
 * value.
 */
package org.bitbucket.zalmefen.in.feature;

import com.google.gson.Gson;

import io.netty.handler.codec.http.DefaultCookie;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.bitbucket.zalmefen.in.Feature;

public interface Cookie extends Feature {
  static Gson gson = new Gson();

  default void delCookie(String key) {
    DefaultCookie cookie = new DefaultCookie(key, "");
    // A max age of zero tells the browser to drop the cookie at once.
    cookie.setMaxAge(0L);
    res().addCookie(cookie);
  }

  default <T> T getCookie(String key, Class<T> type) {
    Map<String, Set<io.netty.handler.codec.http.Cookie>> cookies = req().getCookies();
    Set<io.netty.handler.codec.http.Cookie> set = cookies.get(key);
    if (set == null || set.isEmpty()) {
      return null;
    }
    // Only the first cookie in the set is read, and its value must be JSON for type.
    return gson.fromJson(set.iterator().next().getValue(), type);
  }

  default void setCookie(String key, Object val) {
    DefaultCookie cookie = new DefaultCookie(key, gson.toJson(val));
    // 365 days is 31,536,000 seconds.
    cookie.setMaxAge(TimeUnit.DAYS.toSeconds(365));
    res().addCookie(cookie);
  }
}
