/*
 * Sets a target's fields from a Source. The Selector chooses the fields, and each field's name and
 * type become the lookup key.
 */
package org.bitbucket.zalmefen.in.my.mind.inject;

import java.lang.reflect.Field;
import java.util.Set;

class Injector {

    interface Selector {
        Set<Field> get(Object target);
    }

    interface Source {
        <T> T get(String name, Class<T> type);
    }

    private final Selector selector;
    private final Source source;

    public Injector(Selector selector, Source source) {
        this.selector = selector;
        this.source = source;
    }

    public Object inject(Object target) {
        selector.get(target).forEach(f -> {
            try {
                Object val = source.get(f.getName(), f.getType());
                // A null value skips the field instead of overwriting it.
                if (null == val) return;
                // Needed so that private fields can be written.
                f.setAccessible(true);
                f.set(target, val);
            } catch (Exception e) {
                // The first failure aborts injection of the remaining fields.
                throw new RuntimeException(e);
            }
        });
        return target;
    }

}
