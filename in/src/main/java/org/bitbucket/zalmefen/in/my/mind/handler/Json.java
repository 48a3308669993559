/*
 * Base for JSON handlers: subclasses return an object that Gson serialises as the application/json
 * body.
 */
package org.bitbucket.zalmefen.in.my.mind.handler;

import com.google.gson.Gson;

public abstract class Json<T> extends Textual {
    private static Gson gson = new Gson();

    protected abstract T get();

    @Override
    protected final String getContentType() {
        return "application/json";
    }

    @Override
    protected final String getText() {
        // When get() returns null, the body is the literal null.
        return gson.toJson(get());
    }
}
