/*
 * Numeric view types that FriendshipAdapter returns and switches on; they must stay distinct from
 * 1300 and 1400.
 */
@file:JvmName("FriendshipAdapterKt")

package co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter

const val FRIENDSHIP_ITEM_VIEW_TYPE = 1001

const val INCOMING_FRIENDSHIP_ITEM_VIEW_TYPE = 1002

const val OUTGOING_FRIENDSHIP_ITEM_VIEW_TYPE = 1003

const val BIG_SEPARATOR_VIEW_TYPE = 1301
