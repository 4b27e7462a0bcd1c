/*
 * Single-instance enum giving access to a reflection-based toString helper.
 */
package com.garnobex.lib.alpha.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public enum ObjectFormatter {
  LOVE;

  private final Formatter formatter = new Formatter();

  public Formatter get() {
    return formatter;
  }

  /**
   * Writes an object as {@code SimpleName{field=value, ...}} with the fields of its class and its
   * superclasses, static fields left out.
   */
  public static final class Formatter {

    private Formatter() {
    }

    public String format(Object object) {
      if (object == null) {
        return "null";
      }
      StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('{');
      boolean first = true;
      // Walks from the object's own class up to, but not including, Object, so subclass fields
      // come first and inherited ones after.
      for (Class<?> type = object.getClass(); type != null && type != Object.class;
          type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          // Synthetic fields are skipped along with statics, so only declared instance fields
          // print.
          if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
            continue;
          }
          if (!first) {
            builder.append(", ");
          }
          first = false;
          // Values are appended through their own toString and are not formatted recursively, so a
          // null prints as "null" and a nested object prints however its class prints it.
          builder.append(field.getName()).append('=').append(valueOf(field, object));
        }
      }
      return builder.append('}').toString();
    }

    private static Object valueOf(Field field, Object object) {
      try {
        field.setAccessible(true);
        return field.get(object);
      } catch (IllegalAccessException | RuntimeException e) {
        // A field that can't be read shows as ? instead of failing the whole format.
        return "?";
      }
    }
  }
}
