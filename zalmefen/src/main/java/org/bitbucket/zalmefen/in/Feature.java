/*
 * Describes access to a request and its response, both carrying ByteBuf content through RxNetty.
 */
package org.bitbucket.zalmefen.in;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

public interface Feature {
  public HttpServerRequest<ByteBuf> req();
  public HttpServerResponse<ByteBuf> res();
}
