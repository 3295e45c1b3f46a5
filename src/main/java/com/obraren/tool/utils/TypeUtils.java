package com.obraren.tool.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class TypeUtils {

    private TypeUtils() {
    }

    /** One step into a generic type: the type at {@code first} (the interface at the first step), then its argument {@code second}. */
    public static class IndexPair {
        public final int first;
        public final int second;

        public IndexPair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * The class found by walking the generic interface {@code index} of the object's class: each pair picks
     * the type argument {@code second} of the type reached so far. A step that finds no generic type ends the
     * walk with Object.
     */
    @SuppressWarnings("rawtypes")
    public static Class getTypeArgument(Object object, int index, List<IndexPair> path) {
        Type type = object.getClass().getGenericInterfaces()[index];
        for (IndexPair pair : path) {
            if (!(type instanceof ParameterizedType)) {
                return Object.class;
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[pair.second];
        }
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class) type : Object.class;
    }
}
