/*
 * Callback base whose methods are all empty; a caller overrides only the overloads it needs, and
 * any callback left alone does nothing.
 */
package com.lorsatix.alive.networking;

import com.lorsatix.alive.models.Post;

import io.realm.Realm;

import org.json.JSONObject;

public class RealmListener {

    public void onError(String message) {

    }

    public void onSuccess(Realm realm){

    }

    public void onSuccess(JSONObject jsonObject, Post post) {

    }

    public void onSuccess(JSONObject jsonObject) {

    }

    public void onSuccess(String username, String password) {

    }
}
