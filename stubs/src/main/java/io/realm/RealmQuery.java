/** In-memory stand-in for Realm (not the real library): a query over one model class or one RealmList. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final RealmStore store;
    private final Class<?> clazz;
    private final List<?> source;
    /** Conditions in disjunctive form: or() starts a new group; the conditions inside a group must all hold. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    /** sort (String[], Sort[]) and distinct (String) steps, applied in the order they were called. */
    private final List<Object[]> steps = new ArrayList<>();
    /** The outer conditions, kept while a beginGroup() ... endGroup() group is being built. */
    private final Deque<List<List<Predicate<Object>>>> outer = new ArrayDeque<>();

    RealmQuery(RealmStore store, Class<?> clazz, List<?> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.add(new ArrayList<Predicate<Object>>());
    }

    private RealmQuery<E> add(final String path, Object arg, final Predicate<Object> test) {
        // For a query over a RealmList clazz is null, so a field name is only checked when the
        // query runs and a mismatched argument type is not rejected, unlike Realm, which rejects
        // both when the condition is added.
        if (clazz != null) {
            Field[] p = path(clazz, path);
            Class<?> type = RealmStore.elementType(p[p.length - 1]);
            if (arg != null && RealmStore.kind(type) != RealmStore.kind(arg.getClass())) {
                throw new IllegalArgumentException("Field '" + path + "': type mismatch with " + arg.getClass().getSimpleName());
            }
        }
        groups.get(groups.size() - 1).add(o -> {
            List<Object> vals = new ArrayList<>();
            RealmStore.values(o, path(o.getClass(), path), 0, vals);
            for (Object v : vals) if (test.test(v)) return true;
            return false;
        });
        return this;
    }

    private static Field[] path(Class<?> c, String path) {
        return RealmStore.meta(c).path(path);
    }

    private static boolean eq(Object a, Object b) {
        return RealmStore.compare(a, b) == 0;
    }

    public RealmQuery<E> equalTo(String field, final String value) {
        return add(field, value, v -> eq(v, value));
    }

    public RealmQuery<E> equalTo(String field, final String value, final Case casing) {
        return casing == Case.INSENSITIVE ? add(field, value, v -> v == null ? value == null : value != null && ((String) v).equalsIgnoreCase(value)) : equalTo(field, value);
    }

    public RealmQuery<E> equalTo(String field, final Integer value) {
        return add(field, value, v -> eq(v, value));
    }

    public RealmQuery<E> equalTo(String field, final Boolean value) {
        return add(field, value, v -> eq(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, final String value) {
        return add(field, value, v -> !eq(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, final Double value) {
        return add(field, value, v -> !eq(v, value));
    }

    public RealmQuery<E> contains(String field, final String value, final Case casing) {
        return add(field, value, v -> v != null && value != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase().contains(value.toLowerCase()) : ((String) v).contains(value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, final int value) {
        return add(field, value, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, final int value) {
        return add(field, value, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        outer.push(new ArrayList<>(groups));
        groups.clear();
        groups.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (outer.isEmpty()) throw new UnsupportedOperationException("endGroup() without a beginGroup().");
        final List<List<Predicate<Object>>> inner = new ArrayList<>(groups);
        groups.clear();
        groups.addAll(outer.pop());
        groups.get(groups.size() - 1).add(o -> matches(inner, o));
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        if (clazz != null) path(clazz, field);
        steps.add(new Object[] {field});
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(new String[] {field}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        return sort(new String[] {field}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] sortOrders) {
        if (fields.length != sortOrders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        if (clazz != null) for (String f : fields) path(clazz, f);
        steps.add(new Object[] {fields.clone(), sortOrders.clone()});
        return this;
    }

    /** A copy of this query, so that live results keep the conditions they were made with. */
    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(store, clazz, source);
        q.groups.clear();
        for (List<Predicate<Object>> g : groups) q.groups.add(new ArrayList<>(g));
        q.steps.addAll(steps);
        return q;
    }

    private boolean matches(Object o) {
        return matches(groups, o);
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object o) {
        for (List<Predicate<Object>> g : groups) {
            boolean all = true;
            for (Predicate<Object> p : g) {
                if (!p.test(o)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    private static Object first(Object o, String path) {
        List<Object> vals = new ArrayList<>();
        RealmStore.values(o, path(o.getClass(), path), 0, vals);
        return vals.isEmpty() ? null : vals.get(0);
    }

    /** Runs the query: the stored instances that match, after the sort and distinct steps. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        // No thread check is made, unlike Realm, which throws IllegalStateException when a query
        // or its results are used from a thread other than the one that opened the Realm.
        synchronized (RealmStore.LOCK) {
            List<E> out = new ArrayList<>();
            for (Object o : source != null ? new ArrayList<Object>(source) : store.rows(clazz)) {
                if (matches(o)) out.add((E) o);
            }
            for (final Object[] step : steps) {
                if (step.length == 1) {
                    Set<Object> seen = new HashSet<>();
                    List<E> kept = new ArrayList<>();
                    for (E o : out) if (seen.add(first(o, (String) step[0]))) kept.add(o);
                    out = kept;
                } else {
                    final String[] fields = (String[]) step[0];
                    final Sort[] orders = (Sort[]) step[1];
                    Collections.sort(out, (a, b) -> {
                        for (int i = 0; i < fields.length; i++) {
                            int c = RealmStore.compare(first(a, fields[i]), first(b, fields[i]));
                            if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
                        }
                        return 0;
                    });
                }
            }
            return out;
        }
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    public Number max(String field) {
        return extreme(field, 1);
    }

    public Number min(String field) {
        return extreme(field, -1);
    }

    private Number extreme(String field, int sign) {
        // A non-numeric field is not rejected, unlike Realm, which throws
        // IllegalArgumentException; here the cast to Number fails only if a non-null value is
        // found.
        if (clazz != null) path(clazz, field);
        Object best = null;
        for (E o : run()) {
            Object v = first(o, field);
            if (v != null && (best == null || Integer.signum(RealmStore.compare(v, best)) == sign)) best = v;
        }
        return (Number) best;
    }
}
