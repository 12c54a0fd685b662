/** In-memory stand-in for Realm (not the real library): told on the main thread after a write that may have changed what it watches. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
