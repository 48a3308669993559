/*
 * Turns the current response into a 301 Moved Permanently with the target in the Location header,
 * writing no body.
 */
package org.bitbucket.zalmefen.in.feature;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

import org.bitbucket.zalmefen.in.Feature;

public interface Redirect extends Feature {
  default void redirect(String url) {
    HttpServerResponse<ByteBuf> res = res();
    res.setStatus(HttpResponseStatus.MOVED_PERMANENTLY);
    res.getHeaders().add("Location", url);
  }
}
