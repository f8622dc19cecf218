/*
 * Lists the destinations a post can be shared to, from its origin feed to external apps.
 */
package com.elvivik.socialcloud.uikit.feed.settings

enum class AmityPostSharingTarget {
    OriginFeed,
    MyFeed,
    PublicCommunity,
    PrivateCommunity,
    External
}
