/*
 * Callback base for web-service calls whose methods are all empty, so a caller overrides only the
 * overloads its request invokes. The overloads differ in what context travels with the result: an
 * Activity, a Post, a fragment or a Class.
 */
package com.lorsatix.alive.networking;

import android.app.Activity;

import com.lorsatix.alive.NewsFeedFragment;
import com.lorsatix.alive.models.Post;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSListener {

    /**
     * The two onError overloads are separate methods; overriding one does not catch calls made to
     * the other.
     */
    public void onError(String error) {

    }
    public void onError(String error, Activity activity) {

    }

    public void onResponse(Activity activity) {

    }

    public void onResponse(String response) {

    }

    public void onResponse(JSONObject response) {

    }

    public void onResponse(JSONArray jsonArray, Activity activity) {

    }

    public void onResponse(JSONObject response, Activity activity) {

    }

    public void onResponse(JSONObject response, Activity activity, Class clazz) {

    }

    public void onResponse(JSONObject response, Post post) {

    }

    public void onResponse(JSONObject response, NewsFeedFragment fragment) {

    }
}
