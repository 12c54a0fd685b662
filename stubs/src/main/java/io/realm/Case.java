/** In-memory stand-in for Realm (not the real library): case sensitivity of string conditions. */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
