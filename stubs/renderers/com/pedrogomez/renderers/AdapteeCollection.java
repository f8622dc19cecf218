// Stand-in for the Renderers library (com.pedrogomez.renderers is not served): the collection an
// RVRendererAdapter shows, with the members the app calls.
package com.pedrogomez.renderers;

import java.util.Collection;

public interface AdapteeCollection<T> {
  int size();

  T get(int index);

  boolean add(T element);

  boolean remove(Object element);

  boolean addAll(Collection<? extends T> elements);

  boolean removeAll(Collection<?> elements);

  void clear();
}
