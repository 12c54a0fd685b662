/** In-memory stand-in for Realm (not the real library): base class of the models; a stored instance turns invalid when deleted. */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;
    transient Object realm$key;
    transient volatile boolean realm$deleted;

    /** True while unmanaged or still stored; false once deleted from the Realm. */
    public final boolean isValid() {
        return !realm$deleted;
    }
}
