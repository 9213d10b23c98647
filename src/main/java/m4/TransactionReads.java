/*
 * Looks up documents over an RPC channel for a transaction, with a map for the versions read.
 */
package m4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

import rpc.RpcChannel;

public final class TransactionReads {
    public final HashMap readVersions = new HashMap();
    public final RpcChannel channel;

    public TransactionReads(RpcChannel channel) {
        this.channel = channel;
    }

    public Task lookup(List keys) {
        // The channel's answer goes through a TaskCallback on this object, which may start a
        // further task.
        return channel.call(keys).continueWithTask(new TaskCallback(this, 20));
    }
}
