/*
 * Resolves each request to a fresh handler by turning the request path into a class name under the
 * www package and instantiating that class reflectively.
 */
package org.bitbucket.zalmefen.in.my.mind.dispatcher;

import io.reactivex.netty.protocol.http.server.HttpServerRequest;

import org.bitbucket.zalmefen.in.Handler;

public class Dispatcher implements org.bitbucket.zalmefen.in.Dispatcher {

    // Maps a request path such as "/a/b" to the handler class "www.a.b.Index".
    static String className(String path) {
        return "www" + ("/" + path + "/").replaceAll("/+", ".") + "Index";
    }

    @Override
    public Handler handler(HttpServerRequest<?> req) {
        try {
            String className = className(req.getPath());
            // A missing class, a class that is not a Handler, or one without an accessible no-arg
            // constructor all fail here.
            return Class.forName(className, false, Dispatcher.class.getClassLoader())
                    .asSubclass(Handler.class)
                    .newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
