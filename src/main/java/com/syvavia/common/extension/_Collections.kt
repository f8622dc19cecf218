/*
 * Clears the list, then appends newItems; passing the list itself leaves it empty.
 */
package com.syvavia.common.extension

fun <T> MutableList<T>.updateAll(newItems: List<T>) {
    clear()
    addAll(newItems)
}
