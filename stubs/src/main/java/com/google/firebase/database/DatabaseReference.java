/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served; not the real library):
 * a path in the in-memory tree that can be read through listeners and written.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path);
    }

    static List<String> join(List<String> path, String relative) {
        List<String> out = new ArrayList<>(path);
        for (String part : relative.split("/")) if (!part.isEmpty()) out.add(part);
        return out;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, join(path, pathString));
    }

    /** A child under a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        db.write(path, Collections.singletonMap("", value));
    }

    public void updateChildren(Map<String, Object> update) {
        db.write(path, update);
    }

    public void keepSynced(boolean keepSynced) {
    }
}
