package com.syvavia.ekosdk.internal.data.boundarycallback

/**
 * All feed tokens share this page number, so every load reads and writes the same token.
 */
internal const val PAGE_NUMBER = 1
