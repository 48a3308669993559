/*
 * Fills the In-annotated fields of a target, inherited ones included, from a Values source asked
 * by field name and field type; set returns the same target so calls can chain.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

import java.lang.reflect.Field;

import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;
import org.reflections.ReflectionUtils;

class FieldSetter {

  private final Object target;
  private final Values source;

  public FieldSetter(final Object target, final Values source) {
    this.target = target;
    this.source = source;
  }

  public Object set() {
    ReflectionUtils.getAllFields(target.getClass(), ReflectionUtils.withAnnotation(In.class))
        .forEach(this::set);
    return target;
  }

  private void set(final Field field) {
    try {
      final Object val = source.get(field.getName(), field.getType());
      // A null from the source leaves the field's current value in place.
      if (val == null) {
        return;
      }
      field.setAccessible(true);
      field.set(target, val);
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

}
