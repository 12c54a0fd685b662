/**
 * Stand-in for Firebase Realtime Database's Query (not served; not the real library): a location
 * in the in-memory tree with an optional child ordering, start/end bounds and first/last limits.
 */
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    String orderBy;
    Object start, end;
    int first, last;

    Query(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.start = start;
        q.end = end;
        q.first = first;
        q.last = last;
        return q;
    }

    Object orderValue(Map.Entry<String, Object> child) {
        if (orderBy == null) return child.getKey();
        return child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
    }

    public Query orderByChild(String key) {
        Query q = copy();
        q.orderBy = key;
        return q;
    }

    public Query startAt(Long value) {
        Query q = copy();
        q.start = value;
        return q;
    }

    public Query endAt(Long value) {
        Query q = copy();
        q.end = value;
        return q;
    }

    /**
     * Real Firebase throws IllegalArgumentException for a limit below 1 or a second limit on one
     * query; this stub takes any value and can hold both a first and a last limit.
     */
    public Query limitToFirst(int limit) {
        Query q = copy();
        q.first = limit;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.last = limit;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unlisten(listener);
    }
}
