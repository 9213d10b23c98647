// Stand-in for the database's component registrar: its component is a database fed with the lookup's Auth and App Check.
package com.google.firebase.database;

import com.google.firebase.firestore.FirebaseFirestore;

import components.ComponentLookup;

import firebase.database.messages.DatabaseApiHandler;

import java.util.Collections;
import java.util.List;

public final class DatabaseRegistrar {
    public List getComponents() {
        return Collections.singletonList(new DatabaseApiHandler(3));
    }

    public static Object createDatabase(ComponentLookup lookup) {
        // Firebase's DatabaseRegistrar builds a Realtime Database component, while this stub
        // returns a Firestore instance.
        FirebaseFirestore database = new FirebaseFirestore();
        database.auth.set(lookup.get(n3.AuthInterop.class));
        database.appCheck.set(lookup.get(f3.AppCheck.class));
        return database;
    }
}
