/*
 * Handler base that answers with the Gson serialization of get() as application/json; subclasses
 * supply only the value.
 */
package org.bitbucket.zalmefen.in.handler;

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
    return gson.toJson(get());
  }
}
