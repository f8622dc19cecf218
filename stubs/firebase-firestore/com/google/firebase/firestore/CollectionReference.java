// Stand-in for Firebase Cloud Firestore (see FirebaseFirestore): a query over a whole collection,
// to which a document can be added.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {
  private final List<DocumentSnapshot> documents;

  CollectionReference(List<DocumentSnapshot> documents) {
    super(documents);
    this.documents = documents;
  }

  public Task<DocumentReference> add(Map<String, Object> data) {
    documents.add(new DocumentSnapshot(new HashMap<>(data)));
    return Tasks.forResult(new DocumentReference());
  }
}
