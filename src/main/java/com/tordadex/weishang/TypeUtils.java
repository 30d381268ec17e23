/*
 * Reflection helpers for Type and Class values. getRawClass reduces a Type to its Class by
 * removing type arguments. isSimpleType reports whether a class is a primitive, String, a
 * primitive wrapper or Void.
 */
package com.tordadex.weishang;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    public static Class<?> getRawClass(final Type type) {
        // List<String> recurses on its raw type List. Any other kind of Type, such as a type
        // variable, wildcard or generic array, throws IllegalArgumentException.
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        } else {
            throw new IllegalArgumentException("TODO");
        }
    }

    public static boolean isSimpleType(final Class<?> clazz) {
        // This also accepts void.class, since Class.isPrimitive is true for it.
        if(clazz.isPrimitive()){
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        // Any class not listed, Object included, returns false.
        if (clazz.equals(Void.class)) {
            return true;
        }
        return false;
    }



}
