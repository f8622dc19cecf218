// Stand-in for Firebase Cloud Firestore (see FirebaseFirestore): a reference to a written document.
package com.google.firebase.firestore;

public class DocumentReference {
  DocumentReference() {
  }
}
