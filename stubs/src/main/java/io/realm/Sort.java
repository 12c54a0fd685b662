/** In-memory stand-in for Realm (not the real library): sort orders. */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
