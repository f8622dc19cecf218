// Stand-in for Firebase Cloud Firestore (see FirebaseFirestore): filters and orders the documents
// of a collection held in memory; get() completes at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Query {
  public enum Direction { ASCENDING, DESCENDING }

  private final List<DocumentSnapshot> documents;

  Query(List<DocumentSnapshot> documents) {
    this.documents = documents;
  }

  public Query whereEqualTo(String field, Object value) {
    List<DocumentSnapshot> result = new ArrayList<>();
    for (DocumentSnapshot document : documents) {
      if (Objects.equals(document.get(field), value)) result.add(document);
    }
    return new Query(result);
  }

  public Query whereLessThanOrEqualTo(String field, Object value) {
    List<DocumentSnapshot> result = new ArrayList<>();
    for (DocumentSnapshot document : documents) {
      Integer order = compare(document.get(field), value);
      if (order != null && order <= 0) result.add(document);
    }
    return new Query(result);
  }

  /**
   * A document without the field is kept here and sorts as equal to the rest, whereas Firestore's
   * orderBy leaves out documents that lack the field. Values of different types also count as
   * equal here, while Firestore orders them by type.
   */
  public Query orderBy(String field, Direction direction) {
    List<DocumentSnapshot> result = new ArrayList<>(documents);
    Collections.sort(result, (a, b) -> {
      Integer order = compare(a.get(field), b.get(field));
      int value = order == null ? 0 : order;
      return direction == Direction.DESCENDING ? -value : value;
    });
    return new Query(result);
  }

  public Task<QuerySnapshot> get() {
    return Tasks.forResult(new QuerySnapshot(new ArrayList<>(documents)));
  }

  // Numbers compare by value, strings by text; other pairs are not comparable (null).
  private static Integer compare(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof String && b instanceof String) {
      return ((String) a).compareTo((String) b);
    }
    return null;
  }
}
