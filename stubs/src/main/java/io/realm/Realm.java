/** In-memory stand-in for Realm (not the real library): the default Realm, one store per app files folder, kept in memory. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static volatile RealmStore current;
    final RealmStore store;
    /** How many getDefaultInstance() calls are not yet closed; the instance is closed at none. */
    private int opened;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** Selects the default Realm of the app whose files folder the context names. */
    public static void init(Context context) {
        String path = context.getFilesDir().getAbsolutePath();
        synchronized (RealmStore.LOCK) {
            current = STORES.computeIfAbsent(path, k -> new RealmStore());
        }
    }

    /**
     * Every thread gets the one shared instance of the store, counted together; real Realm gives
     * each thread its own instance and throws on cross-thread use.
     */
    public static Realm getDefaultInstance() {
        RealmStore s = current;
        if (s == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        synchronized (RealmStore.LOCK) {
            s.realm.opened++;
        }
        return s.realm;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Nothing here checks isClosed; real Realm throws IllegalStateException when a closed instance
     * is used.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        synchronized (RealmStore.LOCK) {
            store.checkTx();
            if (RealmStore.meta(object.getClass()).pk == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
            E copy = (E) store.copy((RealmObject) object, new IdentityHashMap<Object, RealmObject>());
            RealmStore.version++;
            return copy;
        }
    }

    public void beginTransaction() {
        if (store.tx.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.tx.lock();
        synchronized (RealmStore.LOCK) {
            store.snapshot();
            RealmStore.version++;
        }
    }

    public void commitTransaction() {
        synchronized (RealmStore.LOCK) {
            store.checkTx();
            store.dropSnapshot();
            RealmStore.version++;
        }
        store.tx.unlock();
        RealmResults.committed();
    }

    public void cancelTransaction() {
        synchronized (RealmStore.LOCK) {
            store.checkTx();
            store.rollback();
        }
        store.tx.unlock();
    }

    public boolean isInTransaction() {
        return store.tx.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** An unmanaged deep copy of a stored object as it is now; later changes to either stay apart. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        RealmObject src = (RealmObject) object;
        if (src == null || src.realm$store != store || src.realm$deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        synchronized (RealmStore.LOCK) {
            return (E) RealmStore.detach(src, new IdentityHashMap<Object, RealmObject>());
        }
    }

    public boolean isClosed() {
        synchronized (RealmStore.LOCK) {
            return opened <= 0;
        }
    }

    public void close() {
        synchronized (RealmStore.LOCK) {
            if (opened > 0) opened--;
        }
    }
}
