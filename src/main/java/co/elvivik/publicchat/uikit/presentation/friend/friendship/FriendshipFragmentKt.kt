package co.elvivik.publicchat.uikit.presentation.friend.friendship

import java.util.UUID

/**
 * Random per process, so the key differs on every app launch and is never persisted.
 */
private val GET_PAGING_DATA_KEY = UUID.randomUUID().toString()
