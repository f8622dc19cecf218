/*
 * Holds string key constants. Several pairs share the same text, so DISPLAY_NAME and
 * CHANNEL_DISPLAY_NAME, CHANNEL_ID and CHANNEL_CHANNEL_ID, CHANNEL_TYPE and CHANNEL_CHANNEL_TYPE,
 * and USER_ID and CHANNEL_USER_ID are equal strings.
 */
package com.syvavia.ekosdk.internal.constants

const val DISPLAY_NAME = "displayName"

const val SORT_OPTION = "sortOption"

const val FILTER = "filter"

const val COMMUNITY_ID = "communityId"

const val USER_ID = "userId"

const val POST_ID = "postId"

const val COMMENT_ID = "commentId"

const val FLAG_TYPES = "flagTypes"

const val ROLE = "role"

const val CHANNEL_ID = "channelId"

const val CHANNEL_CHANNEL_ID = "channelId"

const val CHANNEL_CHANNEL_TYPE = "channelType"

const val CHANNEL_CREATION_TYPE = "creationType"

const val CHANNEL_OPTION = "option"

const val CHANNEL_DISPLAY_NAME = "displayName"

const val CHANNEL_TYPE = "channelType"

const val CHANNEL_USER_ID = "userId"

const val CHANNEL_USER_IDS = "userIds"
