/** In-memory stand-in for Realm (not the real library): the object store behind Realm, by reflection over model fields. */
package io.realm;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /** Guards every store; version counts changes so that live results know when to re-run. */
    static final Object LOCK = new Object();
    static long version;
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final Realm realm = new Realm(this);
    final ReentrantLock tx = new ReentrantLock();
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> snapTables;
    private IdentityHashMap<RealmObject, Object[]> snapValues;
    private IdentityHashMap<RealmList<?>, Object[]> snapLists;

    /** Stored fields of one model class, its primary key and resolved field paths. */
    static final class Meta {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Map<String, Field[]> paths = new ConcurrentHashMap<>();
        Field pk;
        Constructor<?> ctor;

        Field[] path(String path) {
            Field[] p = paths.get(path);
            if (p != null) return p;
            String[] names = path.split("\\.");
            p = new Field[names.length];
            Meta m = this;
            for (int i = 0; i < names.length; i++) {
                p[i] = m == null ? null : m.byName.get(names[i]);
                if (p[i] == null) throw new IllegalArgumentException("Invalid query: field '" + path + "' not found");
                Class<?> t = elementType(p[i]);
                m = RealmObject.class.isAssignableFrom(t) ? meta(t) : null;
            }
            paths.put(path, p);
            return p;
        }
    }

    static Meta meta(Class<?> cls) {
        Meta m = METAS.get(cls);
        if (m != null) return m;
        m = new Meta();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Back-link fields marked LinkingObjects and fields of type RealmResults are
                // skipped, so the store never fills them, unlike Realm, which computes back-links
                // live from the objects that point at this one.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(LinkingObjects.class) || f.getType() == RealmResults.class) continue;
                f.setAccessible(true);
                m.fields.add(f);
                m.byName.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) m.pk = f;
            }
        }
        try {
            m.ctor = cls.getDeclaredConstructor();
            m.ctor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(cls + " has no no-argument constructor", e);
        }
        METAS.put(cls, m);
        return m;
    }

    static Class<?> elementType(Field f) {
        if (List.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        }
        return f.getType();
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Values reached from o along a field path; a list on the way contributes each of its elements. */
    static void values(Object o, Field[] p, int i, List<Object> out) {
        Object v = get(p[i], o);
        if (i == p.length - 1) {
            out.add(v);
        } else if (v instanceof List) {
            for (Object e : (List<?>) v) values(e, p, i + 1, out);
        } else if (v != null) {
            values(v, p, i + 1, out);
        }
    }

    private static boolean integral(Object o) {
        return o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** 'S'tring, 'N'umber, 'B'oolean, 'D'ate or 'O'ther, to reject queries whose argument can't match the field. */
    static char kind(Class<?> t) {
        if (t == String.class) return 'S';
        if (t == boolean.class || t == Boolean.class) return 'B';
        if (Date.class.isAssignableFrom(t)) return 'D';
        if (Number.class.isAssignableFrom(t) || (t.isPrimitive() && t != char.class)) return 'N';
        return 'O';
    }

    Collection<RealmObject> rows(Class<?> cls) {
        LinkedHashMap<Object, RealmObject> t = tables.get(cls);
        return t == null ? new ArrayList<RealmObject>() : new ArrayList<>(t.values());
    }

    void checkTx() {
        if (!tx.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Copies src into the store: upserts by primary key into the one stored instance, links and lists deeply (a stored list is never null). */
    @SuppressWarnings("unchecked")
    RealmObject copy(RealmObject src, IdentityHashMap<Object, RealmObject> seen) {
        if (src == null || (src.realm$store == this && !src.realm$deleted)) return src;
        RealmObject dst = seen.get(src);
        if (dst != null) return dst;
        Meta m = meta(src.getClass());
        LinkedHashMap<Object, RealmObject> t = tables.computeIfAbsent(src.getClass(), k -> new LinkedHashMap<>());
        Object key = m.pk == null ? new Object() : get(m.pk, src);
        // When the primary key is already stored, that instance is updated in place, as Realm's
        // copyToRealmOrUpdate does, whereas Realm's copyToRealm throws on the duplicate key.
        dst = t.get(key);
        if (dst == null) {
            try {
                dst = (RealmObject) m.ctor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            dst.realm$store = this;
            dst.realm$key = key;
            t.put(key, dst);
        }
        seen.put(src, dst);
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (v instanceof RealmObject) {
                v = copy((RealmObject) v, seen);
            } else if (v instanceof RealmList || (v == null && f.getType() == RealmList.class)) {
                List<Object> items = new ArrayList<>();
                if (v != null) for (Object e : (RealmList<?>) v) items.add(e instanceof RealmObject ? copy((RealmObject) e, seen) : e);
                Object cur = get(f, dst);
                RealmList<Object> list = cur instanceof RealmList && ((RealmList<?>) cur).owner == dst
                        ? (RealmList<Object>) cur : new RealmList<>();
                list.owner = dst;
                list.rawSet(items);
                v = list;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            set(f, dst, v);
        }
        return dst;
    }

    /** An unmanaged copy of src: links and lists copied deeply, each object once. */
    @SuppressWarnings("unchecked")
    static RealmObject detach(RealmObject src, IdentityHashMap<Object, RealmObject> seen) {
        RealmObject dst = seen.get(src);
        if (dst != null) return dst;
        Meta m = meta(src.getClass());
        try {
            dst = (RealmObject) m.ctor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        seen.put(src, dst);
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (v instanceof RealmObject) {
                v = detach((RealmObject) v, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.add(e instanceof RealmObject ? detach((RealmObject) e, seen) : e);
                v = list;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            set(f, dst, v);
        }
        return dst;
    }

    /** Deletes the given stored objects: they turn invalid, links to them become null, lists drop them. */
    void delete(Collection<? extends RealmObject> objs) {
        IdentityHashMap<Object, Boolean> dead = new IdentityHashMap<>();
        for (RealmObject o : objs) {
            if (o == null || o.realm$store != this || o.realm$deleted) continue;
            tables.get(o.getClass()).remove(o.realm$key);
            o.realm$deleted = true;
            dead.put(o, Boolean.TRUE);
        }
        if (dead.isEmpty()) return;
        for (LinkedHashMap<Object, RealmObject> t : tables.values()) {
            for (RealmObject o : t.values()) {
                for (Field f : meta(o.getClass()).fields) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && dead.containsKey(v)) set(f, o, null);
                    else if (v instanceof RealmList) ((RealmList<?>) v).removeDead(dead);
                }
            }
        }
        version++;
    }

    /** Remembers every stored object's field values so that cancelTransaction can put them back. */
    void snapshot() {
        snapTables = new HashMap<>();
        snapValues = new IdentityHashMap<>();
        snapLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : tables.entrySet()) {
            snapTables.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            for (RealmObject o : e.getValue().values()) {
                List<Field> fs = meta(o.getClass()).fields;
                Object[] vals = new Object[fs.size()];
                for (int i = 0; i < vals.length; i++) {
                    vals[i] = get(fs.get(i), o);
                    if (vals[i] instanceof RealmList) snapLists.put((RealmList<?>) vals[i], ((RealmList<?>) vals[i]).toArray());
                }
                snapValues.put(o, vals);
            }
        }
    }

    void dropSnapshot() {
        snapTables = null;
        snapValues = null;
        snapLists = null;
    }

    @SuppressWarnings("unchecked")
    void rollback() {
        for (LinkedHashMap<Object, RealmObject> t : tables.values()) {
            for (RealmObject o : t.values()) if (!snapValues.containsKey(o)) o.realm$deleted = true;
        }
        tables = snapTables;
        for (Map.Entry<RealmObject, Object[]> e : snapValues.entrySet()) {
            RealmObject o = e.getKey();
            o.realm$deleted = false;
            List<Field> fs = meta(o.getClass()).fields;
            for (int i = 0; i < fs.size(); i++) set(fs.get(i), o, e.getValue()[i]);
        }
        for (Map.Entry<RealmList<?>, Object[]> e : snapLists.entrySet()) {
            List<Object> items = new ArrayList<>();
            for (Object x : e.getValue()) items.add(x);
            ((RealmList<Object>) e.getKey()).rawSet(items);
        }
        dropSnapshot();
        version++;
    }
}
