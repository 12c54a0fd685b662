/** In-memory stand-in for Realm (not the real library): marker of storable model classes. */
package io.realm;

public interface RealmModel {
}
