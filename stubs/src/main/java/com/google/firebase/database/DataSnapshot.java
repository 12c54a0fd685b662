/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served; not the real library): a copy
 * of the data at one location. getValue() gives HashMap / ArrayList / String / Long / Double /
 * Boolean; getValue(Class) fills a class with a no-argument constructor through its setters or
 * public fields. toTree turns written objects (maps, lists, beans via public getters and fields)
 * into that plain form, leaving out nulls.
 */
package com.google.firebase.database;

import java.lang.reflect.*;
import java.util.*;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = copy(value);
    }

    public Object getValue() {
        return copy(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            HashMap<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put((String) e.getKey(), copy(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) l.add(copy(x));
            return l;
        }
        return o;
    }

    static Object toTree(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Double || o instanceof Float) return ((Number) o).doubleValue();
        // Shorts, bytes and any other Number types become longs here, while the real serializer
        // throws for them.
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        // Here a char becomes a one-letter string, while the real serializer throws for
        // characters.
        if (o instanceof Character) return o.toString();
        if (o instanceof Collection) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) o) if ((x = toTree(x)) != null) l.add(x);
            return l.isEmpty() ? null : l;
        }
        TreeMap<String, Object> m = new TreeMap<>();
        try {
            if (o instanceof Map) {
                // Map keys of any type are stringified here, while the real serializer rejects
                // non-string keys.
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) put(m, String.valueOf(e.getKey()), e.getValue());
            } else {
                for (Field f : o.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) put(m, f.getName(), f.get(o));
                }
                for (Method g : o.getClass().getMethods()) {
                    String n = g.getName(), p = null;
                    if (Modifier.isStatic(g.getModifiers()) || g.getParameterTypes().length > 0 || g.getDeclaringClass() == Object.class) continue;
                    if (n.startsWith("get") && n.length() > 3) p = n.substring(3);
                    else if (n.startsWith("is") && n.length() > 2 && (g.getReturnType() == boolean.class || g.getReturnType() == Boolean.class)) p = n.substring(2);
                    if (p != null) put(m, Character.toLowerCase(p.charAt(0)) + p.substring(1), g.invoke(o));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't write " + o.getClass().getName(), e);
        }
        return m.isEmpty() ? null : m;
    }

    private static void put(Map<String, Object> m, String key, Object value) {
        Object v = toTree(value);
        if (v != null) m.put(key, v);
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type t) {
        Class<?> c = t instanceof Class ? (Class<?>) t : t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : Object.class;
        if (v == null || c == Object.class) return copy(v);
        // Any stored value is stringified here, so 5L gives "5". The real mapper throws unless the
        // value is a String.
        if (c == String.class) return String.valueOf(v);
        if (c == Long.class || c == long.class) return ((Number) v).longValue();
        // intValue() wraps silently here, so 4294967297L gives 1. The real mapper throws for
        // values outside the int range.
        if (c == Integer.class || c == int.class) return ((Number) v).intValue();
        if (c == Double.class || c == double.class) return ((Number) v).doubleValue();
        if (c == Float.class || c == float.class) return ((Number) v).floatValue();
        // There is no type check here. The real mapper throws unless the stored value is a
        // Boolean.
        if (c == Boolean.class || c == boolean.class) return v;
        if (c.isEnum()) return Enum.valueOf((Class) c, (String) v);
        try {
            if (Map.class.isAssignableFrom(c)) {
                Map<String, Object> m = c.isInterface() ? new HashMap<>() : (Map<String, Object>) create(c);
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), convert(e.getValue(), arg(t, 1)));
                return m;
            }
            if (Collection.class.isAssignableFrom(c)) {
                Collection<Object> l = !c.isInterface() ? (Collection<Object>) create(c) : Set.class.isAssignableFrom(c) ? new HashSet<>() : new ArrayList<>();
                for (Object x : v instanceof Map ? ((Map<?, ?>) v).values() : (List<?>) v) l.add(convert(x, arg(t, 0)));
                return l;
            }
            if (!(v instanceof Map)) throw new RuntimeException("Can't convert " + v + " to " + c.getName());
            Object bean = create(c);
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                String k = e.getKey(), setter = "set" + Character.toUpperCase(k.charAt(0)) + k.substring(1);
                Method s = null;
                for (Method m : c.getMethods()) if (m.getName().equals(setter) && m.getParameterTypes().length == 1) s = m;
                if (s != null) {
                    s.invoke(bean, convert(e.getValue(), s.getGenericParameterTypes()[0]));
                    continue;
                }
                try {
                    Field f = c.getField(k);
                    if (!Modifier.isStatic(f.getModifiers())) f.set(bean, convert(e.getValue(), f.getGenericType()));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't convert to " + c.getName(), e);
        }
    }

    private static Object create(Class<?> c) throws ReflectiveOperationException {
        Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }
}
