// Stand-in for Firebase Cloud Firestore (see FirebaseFirestore): a query over a whole collection.
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {
  CollectionReference(List<DocumentSnapshot> documents) {
    super(documents);
  }
}
