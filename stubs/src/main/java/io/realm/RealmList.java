/** In-memory stand-in for Realm (not the real library): a list field of a model; once stored, adding copies into the store. */
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    /** The stored object that holds this list, or null while the list is unmanaged. */
    transient RealmObject owner;

    public RealmList() {
    }

    /**
     * Only add, remove(Object) and clear check the transaction on a stored list; other ArrayList
     * changes skip it, unlike real RealmList.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean add(E object) {
        if (owner == null) return super.add(object);
        synchronized (RealmStore.LOCK) {
            owner.realm$store.checkTx();
            if (object instanceof RealmObject) {
                object = (E) owner.realm$store.copy((RealmObject) object, new IdentityHashMap<Object, RealmObject>());
            }
            super.add(object);
            RealmStore.version++;
            return true;
        }
    }

    @Override
    public boolean remove(Object object) {
        if (owner == null) return super.remove(object);
        synchronized (RealmStore.LOCK) {
            owner.realm$store.checkTx();
            RealmStore.version++;
            return super.remove(object);
        }
    }

    @Override
    public void clear() {
        if (owner == null) {
            super.clear();
            return;
        }
        synchronized (RealmStore.LOCK) {
            owner.realm$store.checkTx();
            super.clear();
            RealmStore.version++;
        }
    }

    void rawSet(List<E> items) {
        super.clear();
        super.addAll(items);
    }

    void removeDead(IdentityHashMap<Object, Boolean> dead) {
        removeIf(dead::containsKey);
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    /**
     * Unmanaged, this queries the list itself; real RealmList throws UnsupportedOperationException
     * here.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(owner == null ? null : owner.realm$store, null, this);
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return where().sort(field, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fields, Sort[] sortOrders) {
        return where().sort(fields, sortOrders).findAll();
    }
}
