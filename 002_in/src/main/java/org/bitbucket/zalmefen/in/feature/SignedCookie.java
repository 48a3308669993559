package org.bitbucket.zalmefen.in.feature;

public interface SignedCookie extends Cookie {
  @Override
  default <T> T getCookie(String key, Class<T> type) {
    SignedVal signedVal = Cookie.super.getCookie(key, SignedVal.class);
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
