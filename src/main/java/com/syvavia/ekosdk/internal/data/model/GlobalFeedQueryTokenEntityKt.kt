/*
 * Table name used by the global feed token entity's @Entity annotation.
 */
package com.syvavia.ekosdk.internal.data.model

const val GLOBAL_FEED_QUERY_TOKEN_TABLE_NAME = "global_feed_query_token"
