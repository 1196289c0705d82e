/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: a small
 * working database that holds one tree of values in this process. Values are stored as Gson
 * trees; a value written under a path is what a later read of that path, or of its children,
 * returns. Listeners are called posted on the main thread.
 */
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final JsonObject root = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
