/*
 * Holds the limit on how many dot slots DotAdapter shows per date.
 */
@file:JvmName("DotAdapterKt")

package com.syvavia.calendar.presentation.fragment.adapter

internal const val maxSize = 5
