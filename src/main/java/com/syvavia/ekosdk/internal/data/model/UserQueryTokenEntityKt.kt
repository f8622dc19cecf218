/*
 * Table name used by the @Entity annotation on UserQueryTokenEntity.
 */
package com.syvavia.ekosdk.internal.data.model

const val USER_QUERY_TOKEN_TABLE_NAME = "user_query_token"
