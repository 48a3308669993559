/*
 * Wraps a value as its JSON text plus an HMAC signature of that text, signed with one process-wide
 * Auth; get parses the value only while the signature still matches the text.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.SecureRandom;

class SignedVal {

  private static final Gson gson = new Gson();
  // Random key per process, so signatures do not outlive a restart
  private static final Auth auth = new Auth(key());

  public static String key() {
    // 130 random bits printed in base 32, up to 26 characters.
    return new BigInteger(130, new SecureRandom()).toString(32);
  }

  String val, sign;

  SignedVal(final Object val) {
    this.val = gson.toJson(val);
    this.sign = auth.sign(this.val);
  }

  public <T> T get(final Class<T> type) {
    if (!isValid()) {
      return null;
    }
    return gson.fromJson(val, type);
  }

  public boolean isValid() {
    return auth.isValid(val, sign);
  }

}
