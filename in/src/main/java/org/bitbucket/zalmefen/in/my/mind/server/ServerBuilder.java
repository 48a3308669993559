/*
 * Creates a Server on the given port that dispatches by path and injects handler fields from query
 * parameters and cookies.
 */
package org.bitbucket.zalmefen.in.my.mind.server;

import org.bitbucket.zalmefen.in.Server;
import org.bitbucket.zalmefen.in.my.mind.dispatcher.Dispatcher;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectCookie;
import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerBuilder {

    final static Logger log = LoggerFactory.getLogger(ServerBuilder.class);

    public static Server use(int port) {
        // Query-parameter injection is registered before cookie injection.
        return Server.use(port, new Dispatcher())
                .addFilter(new InjectParam())
                .addFilter(new InjectCookie());

    }
}
