/*
 * Wraps each cookie value in a SignedVal on write, and on read returns the value only if its
 * signature checks out.
 */
package org.bitbucket.zalmefen.in.feature;

import com.google.gson.JsonSyntaxException;

public interface SignedCookie extends Cookie {
  @Override
  default <T> T getCookie(String key, Class<T> type) {
    SignedVal signedVal;
    try {
      signedVal = Cookie.super.getCookie(key, SignedVal.class);
    } catch (JsonSyntaxException e) {
      delCookie(key);
      return null;
    }
    if (signedVal == null) {
      return null;
    }
    if (signedVal.isValid()) {
      return signedVal.get(type);
    }
    delCookie(key);
    return null;
  }

  @Override
  default void setCookie(String key, Object val) {
    Cookie.super.setCookie(key, new SignedVal(val));
  }
}
