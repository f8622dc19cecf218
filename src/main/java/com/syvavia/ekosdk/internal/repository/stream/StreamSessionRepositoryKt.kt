/*
 * Holds the retry limit that StreamSessionRepository checks when sessions fail to sync.
 */
@file:JvmName("StreamSessionRepositoryKt")

package com.syvavia.ekosdk.internal.repository.stream

const val MAX_RETRY = 3
