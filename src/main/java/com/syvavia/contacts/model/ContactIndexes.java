/*
 * Looks up which section of a stored snapshot covers a given list position.
 */
package com.syvavia.contacts.model;

import com.google.common.base.Optional;

public class ContactIndexes {
  /**
   * The range is closed at both ends: position 10 with userCount 5 covers 10 to 14, and userCount
   * 0 covers nothing.
   */
  public static boolean contains(ContactIndexDB index, final int position) {
    int startingPosition = index.getPosition();
    int endingPosition = startingPosition + index.getUserCount();

    return startingPosition <= position && position <= endingPosition - 1;
  }


  /**
   * Returns the first matching section in list order, or absent when no section covers the
   * position.
   */
  public static Optional<ContactIndexDB> findIndex(ContactIndexListDB indexList, final int position) {
    for (ContactIndexDB index : indexList.getData()) {
      if (contains(index, position)) {
        return Optional.of(index);
      }
    }

    return Optional.absent();
  }
}
