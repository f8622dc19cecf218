/*
 * Orders naturally comparable values by calling their own compareTo, with one shared instance
 * serving all element types.
 */
package com.google.firebase.database.collection;

import java.util.Comparator;

public class StandardComparator<A extends Comparable<A>> implements Comparator<A> {
    private static StandardComparator INSTANCE = new StandardComparator();

    private StandardComparator() {
    }

    public static <T extends Comparable<T>> StandardComparator<T> getComparator(Class<T> cls) {
        // The class argument is ignored; every caller gets the same raw instance.
        return INSTANCE;
    }

    public int compare(A first, A second) {
        return first.compareTo(second);
    }
}
