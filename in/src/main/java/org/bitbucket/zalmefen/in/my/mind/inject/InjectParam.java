/*
 * Filter that fills a handler's @In fields from query parameters with the same names, converting
 * each value to the field's type. It uses the same Injector as cookie injection, with a
 * query-parameter source.
 */
package org.bitbucket.zalmefen.in.my.mind.inject;

import com.google.gson.Gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;
import org.reflections.ReflectionUtils;

@SuppressWarnings("unchecked")
public class InjectParam implements Filter {

    static class SourceParam implements Injector.Source {
        private final Handler handler;

        public SourceParam(Handler handler) {
            this.handler = handler;
        }

        @Override
        public <T> T get(String name, Class<T> type) {
            List<String> vals = handler.req().getQueryParameters().get(name);
            // An absent or empty parameter yields null, so the field keeps its current value.
            if (null == vals || vals.isEmpty()) return null;
            String val = vals.get(0);
            // Only the first value is used. String fields get the raw text, and other types are
            // parsed as JSON; for example ?n=5 sets an Integer or int field n to 5. Unparseable
            // text throws, and Injector wraps the error.
            return type.equals(String.class) ? (T) val : gson.fromJson(val, type);
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface In {
    }

    private static final Gson gson = new Gson();

    private static final Injector.Selector selectorIn = target ->
            ReflectionUtils.getAllFields(
                    target.getClass(),
                    ReflectionUtils.withAnnotation(In.class));

    @Override
    public void filter(Handler handler) {
        new Injector(selectorIn, new SourceParam(handler)).inject(handler);
    }
}
