/*
 * Holds the string keys under which the intent helpers write and read their extras; the sender and
 * the reader must use the same constant.
 */
package com.syvavia.messageforwarding.model

internal object ExtraKey {
    val INTENT_FROM_GROUP_ID = "com.syvavia.eko.INTENT_FROM_GROUP_ID"
    val INTENT_FROM_THREAD_ID = "com.syvavia.eko.INTENT_FROM_THREAD_ID"
    val INTENT_TO_GROUP_ID = "com.syvavia.eko.INTENT_TO_GROUP_ID"
    val INTENT_TO_THREAD_ID = "com.syvavia.ekoINTENT_TO_THREAD_ID"
    val INTENT_MESSAGE_IDS = "com.syvavia.eko.INTENT_MESSAGE_IDS"
    val INTENT_GROUP_NAME = "com.syvavia.eko.INTENT_GROUP_NAME"
}
