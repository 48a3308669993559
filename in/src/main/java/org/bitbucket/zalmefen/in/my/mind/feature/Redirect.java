/*
 * Sends a permanent 301 redirect by setting the status and the Location header on the current
 * response; it writes no body.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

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
