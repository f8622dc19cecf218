/*
 * Stores nullable Longs in a Parcel, with -1 marking null.
 */
package com.syvavia.extension

import android.os.Parcel

fun Parcel.readNullableLong(): Long? {
    val value = readLong()
    return if (value == -1L) null else value
}

fun Parcel.writeNullableLong(value: Long?) = writeLong(value ?: -1)
