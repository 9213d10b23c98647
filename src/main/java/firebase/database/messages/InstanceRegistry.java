/*
 * Caches one FirebaseFirestore per app name in a static map.
 */
package firebase.database.messages;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

// One Firestore per app name.
public final class InstanceRegistry {
  private static final HashMap<String, FirebaseFirestore> instances = new HashMap<>();

  public static synchronized FirebaseFirestore instanceFor(AppInstanceRef app) {
    // Static and synchronized, so two threads asking for the same new name get one instance; later
    // calls reuse it.
    return instances.computeIfAbsent(app.appName, name -> new FirebaseFirestore());
  }
}
