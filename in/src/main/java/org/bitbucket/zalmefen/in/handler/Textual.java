/*
 * Writes a handler's response: a Content-Type header from the subclass with a UTF-8 charset, then
 * the text encoded as UTF-8 bytes.
 */
package org.bitbucket.zalmefen.in.handler;

import com.google.common.base.Strings;

import java.nio.charset.StandardCharsets;

import org.bitbucket.zalmefen.in.Handler;

public abstract class Textual extends Handler {
  protected abstract String getContentType();

  protected abstract String getText();

  @Override
  public final void handle() {
    res()
        .getHeaders()
        .addHeader("Content-Type", getContentType() + ";charset=utf-8");
    // A null text gives an empty body.
    res()
        .writeBytes(Strings.nullToEmpty(getText()).getBytes(StandardCharsets.UTF_8));
  }
}
