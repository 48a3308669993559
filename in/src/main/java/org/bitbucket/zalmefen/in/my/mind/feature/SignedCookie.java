package org.bitbucket.zalmefen.in.my.mind.feature;

import com.google.gson.JsonSyntaxException;

public interface SignedCookie extends Cookie {
  
  @Override
  default <T> T getCookie(final String key, final Class<T> type) {
    final SignedVal signedVal;
    try {
      signedVal = Cookie.super.getCookie(key, SignedVal.class);
    } catch (final JsonSyntaxException e) {
      delCookie(key);
      return null;
    }
    if (signedVal == null) {
      return null;
    }
    // A cookie that is no signed value or fails its signature check is deleted and read as absent.
    if (signedVal.isValid()) {
      return signedVal.get(type);
    } else {
      delCookie(key);
      return null;
    }
  }
  
  @Override
  default void setCookie(final String key, final Object val) {
    Cookie.super.setCookie(key, new SignedVal(val));
  }
  
}
