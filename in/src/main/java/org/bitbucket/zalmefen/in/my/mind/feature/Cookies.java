/*
 * Writes and clears response cookies, storing each value as JSON inside a signed token from Jwt so
 * that it can later be verified and decoded back.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import com.google.gson.Gson;

import io.netty.handler.codec.http.DefaultCookie;

import java.util.concurrent.TimeUnit;

import org.bitbucket.zalmefen.in.Feature;

public interface Cookies extends Jwt, Feature {
    Gson gson = new Gson();

    default void delCookie(String name) {
        DefaultCookie cookie = new DefaultCookie(name, "");
        // A max age of zero tells the client to discard the cookie.
        cookie.setMaxAge(0);
        res().addCookie(cookie);
    }

    default <T> void setCookie(String key, T val) {
        // encode receives a String, so the JSON itself becomes the token subject.
        DefaultCookie cookie = new DefaultCookie(key, encode(gson.toJson(val)));
        cookie.setMaxAge(TimeUnit.DAYS.toSeconds(365));
        res().addCookie(cookie);
    }
}
