/*
 * Table name used by the @Entity annotation on UserFeedQueryTokenEntity.
 */
package com.syvavia.ekosdk.internal.data.model

const val USER_FEED_QUERY_TOKEN_TABLE_NAME = "user_feed_query_token"
