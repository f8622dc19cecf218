/*
 * Integer codes for a read-more state, where 0 is empty, 1 is IsReadMore and 2 is IsNotReadMore.
 */
package com.syvavia.Models;

public class ReadMoreStatus {
    public static final int IsReadMore = 1;
    public static final int IsNotReadMore = 2;
    public static final int empty = 0;
}
