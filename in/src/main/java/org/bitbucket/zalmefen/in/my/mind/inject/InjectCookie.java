/*
 * Filter that fills a handler's @Co fields from request cookies with the same names. Each cookie
 * value is verified and decoded through Jwt into the field's type. filter creates a new Injector
 * for each handler, pairing the field selector with a cookie source bound to that handler's
 * request.
 */
package org.bitbucket.zalmefen.in.my.mind.inject;

import io.jsonwebtoken.SignatureException;
import io.netty.handler.codec.http.Cookie;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;
import java.util.Set;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;
import org.bitbucket.zalmefen.in.my.mind.feature.Jwt;
import org.reflections.ReflectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unchecked")
public class InjectCookie implements Filter {

    /**
     * Cookie-backed value source; a null result tells Injector to leave the field alone.
     */
    static class SourceCookie implements Injector.Source, Jwt {
        private final Handler handler;

        public SourceCookie(Handler handler) {
            this.handler = handler;
        }

        @Override
        public <T> T get(String name, Class<T> type) {
            try {
                Map<String, Set<Cookie>> cookies = handler.req().getCookies();
                Set<Cookie> set = cookies.get(name);
                // If several cookies share the name, only the first one in the set is used.
                if (null == set || set.isEmpty()) return null;
                return decode(set.iterator().next().getValue(), type);
            } catch (SignatureException e) {
                log.warn(e.getMessage(), e);
                return null;
            }
        }
    }

    /**
     * Runtime retention lets the reflective selector see the annotation.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Co {
    }

    private static final Logger log = LoggerFactory.getLogger(InjectCookie.class);

    private static final Injector.Selector selectorCookie = target ->
            ReflectionUtils.getAllFields(
                    target.getClass(),
                    ReflectionUtils.withAnnotation(Co.class));

    @Override
    public void filter(Handler handler) {
        new Injector(selectorCookie, new SourceCookie(handler)).inject(handler);
    }
}
