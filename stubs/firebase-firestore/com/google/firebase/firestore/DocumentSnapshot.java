// Stand-in for Firebase Cloud Firestore (see FirebaseFirestore): one document's fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  public Object get(String field) {
    return data.get(field);
  }
}
