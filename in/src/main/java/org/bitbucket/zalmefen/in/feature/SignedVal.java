package org.bitbucket.zalmefen.in.feature;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.SecureRandom;

class SignedVal {
  private static final Gson gson = new Gson();

  private static final Auth auth = new Auth(key());

  public static String key() {
    // change key when starting server
    return new BigInteger(130, new SecureRandom()).toString(32);
  }

  String val;
  String sign;

  SignedVal(Object val) {
    this.val = gson.toJson(val);
    this.sign = auth.sign(this.val);
  }

  public <T> T get(Class<T> type) {
    if (!isValid()) {
      return null;
    }
    return gson.fromJson(val, type);
  }

  // does the check on each invocation
  // so if you change key
  // things already serialized become invalid
  public boolean isValid() {
    return auth.isValid(val, sign);
  }
}
