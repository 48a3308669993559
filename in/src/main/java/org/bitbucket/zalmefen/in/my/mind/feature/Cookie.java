/*
 * Stores values as JSON in cookies through the Feature's req() and res(): setCookie writes a
 * Gson-serialized value kept for 365 days, getCookie parses the first cookie of that name into the
 * asked type or gives null, and delCookie sends an empty cookie with max age zero so the client
 * drops it.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import com.google.gson.Gson;

import io.netty.handler.codec.http.DefaultCookie;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.bitbucket.zalmefen.in.Feature;

public interface Cookie extends Feature {

  static final Gson gson = new Gson();

  default void delCookie(final String key) {
    final DefaultCookie cookie = new DefaultCookie(key, "");
    cookie.setMaxAge(0);
    res().addCookie(cookie);
  }

  default <T> T getCookie(final String key, final Class<T> type) {
    final Map<String, Set<io.netty.handler.codec.http.Cookie>> cookies = req().getCookies();
    final Set<io.netty.handler.codec.http.Cookie> set = cookies.get(key);
    if (set != null && !set.isEmpty()) {
      // Non-JSON content makes Gson throw JsonSyntaxException, which SignedCookie catches.
      return gson.fromJson(set.iterator().next().getValue(), type);
    }
    return null;
  }

  default void setCookie(final String key, final Object val) {
    final DefaultCookie cookie = new DefaultCookie(key, gson.toJson(val));
    cookie.setMaxAge(TimeUnit.DAYS.toSeconds(365));
    res().addCookie(cookie);
  }

}
