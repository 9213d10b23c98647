/*
 * Mutable holder for the app name that InstanceRegistry uses as its map key.
 */
package firebase.database.messages;

// The app whose Firestore a message is for.
public final class AppInstanceRef {
  public String appName;
}
