/*
 * Base for request logic: Server sets req and res before filters and handle run, so both read null
 * earlier.
 */
package org.bitbucket.zalmefen.in;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

public abstract class Handler {
  
  static class Stop extends RuntimeException {}
  
  /**
   * Throwing Stop ends the request without the 400 status, and the generic return fits any
   * expression.
   */
  protected static final <T> T stop() {
    throw new Stop();
  }
  
  HttpServerRequest<ByteBuf> req;
  HttpServerResponse<ByteBuf> res;
  
  protected abstract void handle();
  
  public final HttpServerRequest<ByteBuf> req() {
    return req;
  }
  
  public final HttpServerResponse<ByteBuf> res() {
    return res;
  }
}
