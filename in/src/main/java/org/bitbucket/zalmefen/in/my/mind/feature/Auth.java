/*
 * Computes and checks HMAC-SHA256 signatures of strings under one key set at construction: sign
 * Base64-encodes the MAC of the UTF-8 bytes, and isValid signs the data again and compares that
 * text with the given signature.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import java.security.Key;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Auth {

  private final Key key;

  public Auth(final String key) {
    this.key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
  }

  public boolean isValid(final String data, final String sign) {
    return sign != null && constantTimeEquals(sign(data), sign);
  }

  private static boolean constantTimeEquals(final String a, final String b) {
    if (a.length() != b.length()) {
      return false;
    }
    // ORs the XOR of every character pair, so the loop never stops at the first mismatch.
    int diff = 0;
    for (int i = 0; i < a.length(); i++) {
      diff |= a.charAt(i) ^ b.charAt(i);
    }
    return diff == 0;
  }

  public String sign(final String data) {
    try {
      final Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(key);
      return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes("utf-8")));
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

}
