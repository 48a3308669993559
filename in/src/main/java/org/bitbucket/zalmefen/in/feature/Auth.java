/*
 * Signs strings with HMAC-SHA256 under a key given as text, and checks a signature by signing the
 * data again and comparing the Base64 strings.
 */
package org.bitbucket.zalmefen.in.feature;

import java.security.Key;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Auth {
  private final Key key;

  public Auth(String key) {
    this.key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
  }

  public boolean isValid(String data, String sign) {
    // A null sign gives false, since equals of null is false.
    return sign(data).equals(sign);
  }

  public String sign(String data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(key);
      return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes("utf-8")));
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
