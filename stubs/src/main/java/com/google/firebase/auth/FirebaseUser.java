/** Stand-in for Firebase Auth's FirebaseUser (not served; not the real library): the signed-in user. */
package com.google.firebase.auth;

public class FirebaseUser {
    final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }
}
