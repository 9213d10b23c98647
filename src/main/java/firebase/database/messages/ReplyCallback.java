/*
 * Formats replies for a Dart message channel: success prepends the value to the supplied list and
 * sends it, while error sends a fresh three-item list.
 */
package firebase.database.messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import store.StoreException;

// Builds a channel's reply: the value first in the list, or an error as code, message and details.
public final class ReplyCallback {
  /**
   * Supplied by the caller; success changes it in place.
   */
  final ArrayList list;
  final messaging.MessageReply reply;

  public ReplyCallback(ArrayList list, messaging.MessageReply reply, int kind) {
    this.list = list;
    this.reply = reply;
  }

  public void success(Object value) {
    // Index 0 puts the value before anything already in the list; with an empty list the reply is
    // just [value].
    list.add(0, value);
    reply.reply(list);
  }

  // A task's failure arrives wrapped in ExecutionException when it is awaited.
  public void error(Throwable error) {
    if (error instanceof ExecutionException) {
      // Only one level of wrapping is removed.
      error = error.getCause();
    }
    // The code is, in order, a FlutterError's code, a StoreException's code name, or else the
    // class's simple name, such as IllegalStateException.
    String code = error instanceof m6.FlutterError ? ((m6.FlutterError) error).code
        : error instanceof StoreException ? ((StoreException) error).code.name() : error.getClass().getSimpleName();
    // Only FlutterError carries details; every other error sends null.
    Object details = error instanceof m6.FlutterError ? ((m6.FlutterError) error).details : null;
    reply.reply(new ArrayList(Arrays.asList(code, error.getMessage(), details)));
  }
}
