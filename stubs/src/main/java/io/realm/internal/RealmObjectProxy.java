/** In-memory stand-in for Realm (not the real library): the proxy type model constructors test for; the stand-in makes no proxies. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
