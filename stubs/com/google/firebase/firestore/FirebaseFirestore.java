// Stand-in for Firestore and its server: documents in memory, each with a version, reached through the channel.
package com.google.firebase.firestore;

import app.target.QueryResult;
import app.target.QueryTarget;

import com.google.android.gms.tasks.Tasks;

import firebase.database.messages.DatabaseApiHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import j4.DocumentReference;
import j4.Transaction;
import p4.Document;
import p4.DocumentKey;
import p4.Version;
import rpc.RpcChannel;
import rpc.RpcStatusException;
import store.StoreErrorCode;
import store.StoreQuery;

public final class FirebaseFirestore {
    // Provided by the host when available.
    public final b5.Deferred auth = new b5.Deferred();
    public final b5.Deferred appCheck = new b5.Deferred();
    public final k4.AuthSource authProvider = new k4.AuthSource(auth);
    public final k4.AppCheckSource appCheckProvider = new k4.AppCheckSource(appCheck);
    public final RpcChannel channel = new RpcChannel(this);
    // The tokens of the last call: Auth's, then App Check's.
    public List tokens;
    private final TreeMap<String, Document> documents = new TreeMap<>();
    private long version;

    public synchronized void set(String path, Map data) {
        documents.put(path, new Document(new DocumentKey(path), new Version(++version), data));
    }

    public DocumentReference document(String path) {
        // Any path is accepted here, and an odd segment count fails only on lookup; Firestore's
        // document() throws IllegalArgumentException at once.
        return new DocumentReference(new DocumentKey(path), this);
    }

    public StoreQuery collection(String path) {
        return new StoreQuery(new QueryTarget(path, false), this);
    }

    public StoreQuery collectionGroup(String id) {
        // An id that contains a slash is accepted here, while Firestore throws
        // IllegalArgumentException.
        return new StoreQuery(new QueryTarget(id, true), this);
    }

    public Object runTransaction(Function<Transaction, Object> body) {
        // Runs the body once, synchronously, and returns its value, while Firestore returns a Task
        // and retries the body on contention.
        return body.apply(new Transaction(new m4.TransactionReads(channel), this));
    }

    public void terminate() {
        Tasks.forResult(channel).addOnSuccessListener(new DatabaseApiHandler(18));
    }

    // Answers a request: the document of a key, the documents of a list of keys, or those a query target reads.
    public synchronized Object serve(List tokens, Object request) throws RpcStatusException {
        this.tokens = tokens;
        if (request instanceof DocumentKey) {
            return lookup((DocumentKey) request);
        }
        ArrayList answer = new ArrayList();
        if (request instanceof List) {
            for (Object key : (List) request) {
                answer.add(lookup((DocumentKey) key));
            }
            return answer;
        }
        QueryTarget target = (QueryTarget) request;
        for (Document document : documents.values()) {
            String parent = document.key.path.substring(0, document.key.path.lastIndexOf('/'));
            String id = parent.substring(parent.lastIndexOf('/') + 1);
            if ((target.collectionGroup ? id : parent).equals(target.path)) {
                answer.add(document);
            }
        }
        return new QueryResult(answer);
    }

    // The stored document or a missing one; a path of an odd number of segments names a collection.
    private Document lookup(DocumentKey key) throws RpcStatusException {
        if (key.path.split("/").length % 2 != 0) {
            throw new RpcStatusException(StoreErrorCode.INVALID_ARGUMENT);
        }
        Document document = documents.get(key.path);
        return document != null ? document : new Document(key, Version.NONE, null);
    }
}
