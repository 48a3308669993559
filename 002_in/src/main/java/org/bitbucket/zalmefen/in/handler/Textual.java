package org.bitbucket.zalmefen.in.handler;

import com.google.common.base.Strings;

import org.bitbucket.zalmefen.in.Handler;

public abstract class Textual extends Handler {
  protected abstract String getContentType();

  protected abstract String getText();

  @Override
  public final void handle() {
    res()
        .getHeaders()
        .addHeader("Content-Type", getContentType() + ";charset=utf-8");
    res()
        .writeString(Strings.nullToEmpty(getText()));
  }
}
