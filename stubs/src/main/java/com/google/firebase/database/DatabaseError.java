/**
 * Stand-in for Firebase Realtime Database's DatabaseError (not served; not the real library). The
 * in-memory tree never cancels a listener, so none is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
