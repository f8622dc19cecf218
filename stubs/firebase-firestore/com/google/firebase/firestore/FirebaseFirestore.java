// Stand-in for Firebase Cloud Firestore (com.google.firebase:firebase-firestore is not served):
// the cloud database is replaced by collections held in memory, with the called members only.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

  private final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public synchronized CollectionReference collection(String collectionPath) {
    List<DocumentSnapshot> documents = collections.get(collectionPath);
    if (documents == null) {
      documents = new ArrayList<>();
      collections.put(collectionPath, documents);
    }
    return new CollectionReference(documents);
  }
}
