/*
 * Presents several backing lists as one read-only sequence. concatWith appends each list, with an
 * optional callback, in call order. size sums the lists' current sizes. get walks the lists,
 * subtracting each size until the index falls inside one, then tells that list's callback which
 * local index was read. Lists are kept by reference, so size and contents follow later changes to
 * the backing lists. Every mutating collection method throws UnsupportedOperationException.
 */
package com.syvavia.common.collection;

import com.syvavia.common.model.BaseAdapteeCollection;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Adaptee implementation that concats multiple lists into one.
 *
 * This is NOT intended for general purpose {@link java.util.Collection}
 * and {@link java.util.List} use; see the limitations noted
 * in {@link BaseAdapteeCollection}.
 */
public class ConcatList<T> extends BaseAdapteeCollection<T> {

  public interface OnItemGetCallback<T> {
    void onItemGet(List<? extends T> list, int indexOfItem);
  }

  /**
   * Entries in the order concatWith was called; that order fixes which global index range belongs
   * to each list.
   */
  private final List<ConcatListEntry> concatList = Lists.newArrayList();

  private class ConcatListEntry {
    private final List<? extends T> list;
    private final OnItemGetCallback<T> callback;

    private ConcatListEntry(List<? extends T> list, OnItemGetCallback<T> callback) {
      this.list = list;
      this.callback = callback;
    }
  }

  @Override
  public int size() {
    int total = 0;
    for (ConcatListEntry listEntry : concatList) {
      total += listEntry.list.size();
    }
    return total;
  }

  @Override
  public T get(final int index) {
    // Shrinks as each earlier list is skipped, so it ends up as an index local to the list that
    // holds the item.
    int currentIndex = index;
    for (final ConcatListEntry listEntry : concatList) {
      // Example: lists of sizes 3 and 2, index 4. First list: 4-3=1 is not negative, so skip with
      // currentIndex 1. Second list: 1-2=-1, so the item is second.get(1).
      int nextIndex = currentIndex - listEntry.list.size();
      if (nextIndex < 0) {
        try {
          T item = listEntry.list.get(currentIndex);
          dispatchOnItemGet(listEntry, currentIndex);
          return item;
        } catch (Exception e) {
          Timber.tag(getClass().getName()).e(e, "total.size: %s list.size: %s index: %s currentIndex: %s nextIndex: %s", size(), listEntry.list.size(), index, currentIndex, nextIndex);
          return null;
        }
      }
      currentIndex = nextIndex;
    }

    // An index at or past size() runs through every list and gives null rather than throwing.
    return null;
  }

  private void dispatchOnItemGet(ConcatListEntry listEntry, int indexOfItem) {
    listEntry.callback.onItemGet(listEntry.list, indexOfItem);
  }


  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    for (final ConcatListEntry listEntry : concatList) {
      builder.append(listEntry.list);
    }
    return builder.toString();
  }

  public void concatWith(List<? extends T> list) {
    // No-op callback, so lists added this way are read silently.
    concatWith(list, (l, index) -> {});
  }

  public void concatWith(List<? extends T> list, OnItemGetCallback<T> onItemGet) {
    Preconditions.checkNotNull(list);
    Preconditions.checkNotNull(onItemGet);
    // The same list may be added more than once; it then covers two separate index ranges.
    concatList.add(new ConcatListEntry(list, onItemGet));
  }

  @Deprecated
  @Override
  public boolean add(T object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public boolean addAll(Collection<? extends T> collection) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }
}
