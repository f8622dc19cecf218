// Stand-in for the Renderers library (see AdapteeCollection): an AdapteeCollection backed by an ArrayList.
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.Collection;

public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {
  public ListAdapteeCollection() {
    super();
  }

  public ListAdapteeCollection(Collection<? extends T> elements) {
    super(elements);
  }
}
