/*
 * Fills the In-annotated fields of a target from a Values source by name and type, using
 * reflection; set() returns the same target.
 */
package org.bitbucket.zalmefen.in.filter;

import java.lang.reflect.Field;

import org.bitbucket.zalmefen.in.my.mind.inject.InjectParam.In;
import org.reflections.ReflectionUtils;

class FieldSetter {
  private final Object target;
  private final Values source;

  public FieldSetter(Object target, Values source) {
    this.target = target;
    this.source = source;
  }

  public Object set() {
    ReflectionUtils.getAllFields(target.getClass(), ReflectionUtils.withAnnotation(In.class))
        .forEach(this::set);
    return target;
  }

  private void set(Field field) {
    try {
      Object val = source.get(field.getName(), field.getType());
      // A null value leaves the field alone, so a primitive keeps its default.
      if (val == null) return;
      field.setAccessible(true);
      field.set(target, val);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
