package com.syvavia.common.model;

import com.pedrogomez.renderers.AdapteeCollection;

import java.util.Collection;

/**
 * Read-only AdapteeCollection: subclasses give size() and get() over the list they hold and replace
 * that list themselves, so the item-by-item edits are not supported.
 */
public abstract class BaseAdapteeCollection<T> implements AdapteeCollection<T> {

  @Override
  public boolean add(T element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends T> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean removeAll(Collection<?> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }
}
