/*
 * Defines a callback that receives an exception with the RxNetty HTTP request and response
 * involved.
 */
package org.bitbucket.zalmefen.in;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

public interface ExceptionHandler {
	/**
	 * Returns void, so any reply to the client has to be written through resp.
	 */
	void handle(Exception e, HttpServerRequest<ByteBuf> req, HttpServerResponse<ByteBuf> resp);
}
