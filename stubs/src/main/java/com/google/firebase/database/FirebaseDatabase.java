/**
 * Stand-in for Firebase Realtime Database (not served; not the real library): one process-wide,
 * thread-safe in-memory JSON tree per database URL. Value and child listeners get the current
 * data when attached and the changes after each write, delivered on the Android main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.*;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static long lastPushTime;

    private final Object lock = new Object();
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        boolean delivered;
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) INSTANCES.put(url, db = new FirebaseDatabase());
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * This does nothing here, and data never outlives the process. The real call turns on disk
     * caching and throws once the instance is already in use.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * Keys here are '-' followed by 18 hex digits: 11 of milliseconds and 7 random. Because the
     * time part is forced up by at least 1 on each call, two keys made in the same millisecond
     * still differ in their time digits. Real push IDs are 20 characters from a 64-letter
     * alphabet.
     */
    static synchronized String pushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format("-%011x%07x", lastPushTime, RANDOM.nextInt(0x10000000));
    }

    /** Writes each value (made plain by DataSnapshot.toTree) at path + its relative key, then notifies. */
    void write(List<String> path, Map<String, Object> values) {
        synchronized (lock) {
            List<List<String>> written = new ArrayList<>();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                List<String> full = DatabaseReference.join(path, e.getKey());
                root = set(root, full, 0, DataSnapshot.toTree(e.getValue()));
                written.add(full);
            }
            for (Registration r : registrations) {
                for (List<String> w : written) {
                    if (prefix(w, r.query.path) || prefix(r.query.path, w)) {
                        dispatch(r);
                        break;
                    }
                }
            }
        }
    }

    void listen(Query query, Object listener) {
        synchronized (lock) {
            Registration r = new Registration(query, listener);
            registrations.add(r);
            dispatch(r);
        }
    }

    void unlisten(Object listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration r = it.next();
                if (r.listener == listener) {
                    r.active = false;
                    it.remove();
                }
            }
        }
    }

    private static boolean prefix(List<String> a, List<String> b) {
        return a.size() <= b.size() && b.subList(0, a.size()).equals(a);
    }

    @SuppressWarnings("unchecked")
    private static Object set(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
        Object child = set(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    /** What a query sees: its ordered, filtered, limited children, or a plain value. */
    @SuppressWarnings("unchecked")
    private Object view(Query q) {
        Object node = get(q.path);
        if (!(node instanceof Map)) return DataSnapshot.copy(node);
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        Collections.sort(entries, (a, b) -> {
            int c = compare(q.orderValue(a), q.orderValue(b));
            return c != 0 ? c : a.getKey().compareTo(b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : entries) {
            Object v = q.orderValue(e);
            if ((q.start == null || compare(v, q.start) >= 0) && (q.end == null || compare(v, q.end) <= 0)) kept.add(e);
        }
        if (q.first > 0 && kept.size() > q.first) kept = kept.subList(0, q.first);
        if (q.last > 0 && kept.size() > q.last) kept = kept.subList(kept.size() - q.last, kept.size());
        if (kept.isEmpty()) return null;
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), DataSnapshot.copy(e.getValue()));
        return out;
    }

    private static int rank(Object o) {
        return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof String ? 3 : 4;
    }

    private static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) return c;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    /** Computes the registration's new view under the lock and posts what changed since the last one. */
    @SuppressWarnings("unchecked")
    private void dispatch(Registration r) {
        Object now = view(r.query), before = r.last;
        boolean first = !r.delivered;
        r.delivered = true;
        r.last = now;
        if (r.listener instanceof ValueEventListener) {
            if (!first && Objects.equals(before, now)) return;
            ValueEventListener l = (ValueEventListener) r.listener;
            post(r, () -> l.onDataChange(new DataSnapshot(now)));
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : Collections.<String, Object>emptyMap();
        Map<String, Object> cur = now instanceof Map ? (Map<String, Object>) now : Collections.<String, Object>emptyMap();
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!cur.containsKey(e.getKey())) events.add(() -> l.onChildRemoved(new DataSnapshot(e.getValue())));
        }
        String previous = null;
        // onChildMoved is never raised here, though the real database reports children whose
        // position changes. The previous key passed on is the one before the child in the new
        // view.
        for (Map.Entry<String, Object> e : cur.entrySet()) {
            String prev = previous;
            if (!old.containsKey(e.getKey())) events.add(() -> l.onChildAdded(new DataSnapshot(e.getValue()), prev));
            else if (!Objects.equals(old.get(e.getKey()), e.getValue())) events.add(() -> l.onChildChanged(new DataSnapshot(e.getValue()), prev));
            previous = e.getKey();
        }
        if (!events.isEmpty()) post(r, () -> {
            for (Runnable event : events) if (r.active) event.run();
        });
    }

    private static void post(Registration r, Runnable run) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) run.run();
        });
    }
}
