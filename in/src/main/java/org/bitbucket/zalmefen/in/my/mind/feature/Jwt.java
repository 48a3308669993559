/*
 * Signs values as HS256 tokens whose subject is the value's JSON, and verifies and decodes them
 * again. The key is generated when the interface initialises and is held only in memory, so only
 * tokens signed in the same run verify.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.impl.crypto.MacProvider;

import java.security.Key;

public interface Jwt {
    Key key = MacProvider.generateKey();
    Gson gson = new Gson();

    default <T> T decode(String jwt, Class<T> type) {
        // Signature checking happens here; a bad signature or malformed token throws before any
        // JSON is read.
        String val = Jwts.parser()
                .setSigningKey(key)
                .parseClaimsJws(jwt)
                .getBody()
                .getSubject();
        return gson.fromJson(val, type);
    }

    default <T> String encode(T obj) {
        // String inputs are used as the subject unchanged, and other objects are converted to JSON
        // first.
        String sub = obj instanceof String ? (String) obj : gson.toJson(obj);
        return Jwts.builder()
                .setSubject(sub)
                .signWith(SignatureAlgorithm.HS256, key)
                .compact();
    }

}
