/** In-memory stand-in for Realm (not the real library): live query results, re-run whenever the store has changed. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    /** Results with change listeners, by identity (a list's equals compares its rows); they are told after each commit. */
    private static final List<WeakReference<RealmResults<?>>> WATCHED = new ArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        synchronized (RealmStore.LOCK) {
            if (version != RealmStore.version) {
                rows = query.run();
                version = RealmStore.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the results as they are now, so deletions during the loop don't shift it. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public boolean isValid() {
        return true;
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return new RealmResults<>(query.copy().sort(field, sortOrder));
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        synchronized (RealmStore.LOCK) {
            List<E> r = new ArrayList<>(rows());
            RealmStore s = query.store != null ? query.store : r.isEmpty() ? null : ((RealmObject) r.get(0)).realm$store;
            if (s == null) return false;
            s.checkTx();
            s.delete((List<RealmObject>) (List<?>) r);
            return !r.isEmpty();
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (RealmStore.LOCK) {
            if (listeners.isEmpty()) WATCHED.add(new WeakReference<RealmResults<?>>(this));
            listeners.add(listener);
        }
    }

    public void removeAllChangeListeners() {
        synchronized (RealmStore.LOCK) {
            listeners.clear();
            WATCHED.removeIf(w -> w.get() == null || w.get() == this);
        }
    }

    /** Called at each commit: when any results are watched, their listeners run on the main thread, as Realm delivers them on a looper thread. */
    static void committed() {
        synchronized (RealmStore.LOCK) {
            if (WATCHED.isEmpty()) return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            List<RealmResults<?>> watched;
            synchronized (RealmStore.LOCK) {
                watched = new ArrayList<>();
                for (WeakReference<RealmResults<?>> w : WATCHED) {
                    RealmResults<?> r = w.get();
                    if (r != null) watched.add(r);
                }
            }
            for (RealmResults<?> r : watched) r.tell();
        });
    }

    private void tell() {
        List<RealmChangeListener<RealmResults<E>>> now;
        synchronized (RealmStore.LOCK) {
            now = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<RealmResults<E>> l : now) l.onChange(this);
    }
}
