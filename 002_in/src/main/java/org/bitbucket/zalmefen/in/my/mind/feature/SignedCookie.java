package org.bitbucket.zalmefen.in.my.mind.feature;

public interface SignedCookie extends Cookie {
  
  @Override
  default <T> T getCookie(final String key, final Class<T> type) {
    final SignedVal signedVal = Cookie.super.getCookie(key, SignedVal.class);
    if (signedVal == null) {
      return null;
    }
    // A cookie that fails its signature check is deleted from the client and read as absent.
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
