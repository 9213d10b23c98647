// Stand-in for Firestore and its server: documents in memory, each with a version, reached through the channel.
package com.google.firebase.firestore;

import app.target.QueryTarget;
import app.target.r0_2;

import com.google.android.gms.tasks.Tasks;

import firebase.database.messages.DatabaseApiHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import j4.p1_2;
import j4.p_2;
import p4.h_2;
import p4.k_2;
import p4.n_2;
import rpc.RpcChannel;
import rpc.RpcStatusException;
import store.StoreErrorCode;
import store.StoreQuery;

public final class FirebaseFirestore {
    // Provided by the host when available.
    public final b5.b_2 auth = new b5.b_2();
    public final b5.b_2 appCheck = new b5.b_2();
    public final k4.e_2 authProvider = new k4.e_2(auth);
    public final k4.b_2 appCheckProvider = new k4.b_2(appCheck);
    public final RpcChannel channel = new RpcChannel(this);
    // The tokens of the last call: Auth's, then App Check's.
    public List tokens;
    private final TreeMap<String, k_2> documents = new TreeMap<>();
    private long version;

    public synchronized void set(String path, Map data) {
        documents.put(path, new k_2(new h_2(path), new n_2(++version), data));
    }

    public p_2 document(String path) {
        return new p_2(new h_2(path), this);
    }

    public StoreQuery collection(String path) {
        return new StoreQuery(new QueryTarget(path, false), this);
    }

    public StoreQuery collectionGroup(String id) {
        return new StoreQuery(new QueryTarget(id, true), this);
    }

    public Object runTransaction(Function<p1_2, Object> body) {
        return body.apply(new p1_2(new m4.n0_2(channel), this));
    }

    public void terminate() {
        Tasks.forResult(channel).addOnSuccessListener(new DatabaseApiHandler(18));
    }

    // Answers a request: the document of a key, the documents of a list of keys, or those a query target reads.
    public synchronized Object serve(List tokens, Object request) throws RpcStatusException {
        this.tokens = tokens;
        if (request instanceof h_2) {
            return lookup((h_2) request);
        }
        ArrayList answer = new ArrayList();
        if (request instanceof List) {
            for (Object key : (List) request) {
                answer.add(lookup((h_2) key));
            }
            return answer;
        }
        QueryTarget target = (QueryTarget) request;
        for (k_2 document : documents.values()) {
            String parent = document.a.a.substring(0, document.a.a.lastIndexOf('/'));
            String id = parent.substring(parent.lastIndexOf('/') + 1);
            if ((target.collectionGroup ? id : parent).equals(target.path)) {
                answer.add(document);
            }
        }
        return new r0_2(answer);
    }

    // The stored document or a missing one; a path of an odd number of segments names a collection.
    private k_2 lookup(h_2 key) throws RpcStatusException {
        if (key.a.split("/").length % 2 != 0) {
            throw new RpcStatusException(StoreErrorCode.INVALID_ARGUMENT);
        }
        k_2 document = documents.get(key.a);
        return document != null ? document : new k_2(key, n_2.b, null);
    }
}
