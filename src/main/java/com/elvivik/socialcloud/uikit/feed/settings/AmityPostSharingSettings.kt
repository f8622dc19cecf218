package com.elvivik.socialcloud.uikit.feed.settings

/**
 * Where a post of each kind of feed may be shared; an empty list turns sharing off for that feed.
 * By default every target is allowed.
 */
class AmityPostSharingSettings {
    var myFeedPostSharingTarget: List<AmityPostSharingTarget> = AmityPostSharingTarget.values().toList()
    var userFeedPostSharingTarget: List<AmityPostSharingTarget> = AmityPostSharingTarget.values().toList()
    var publicCommunityPostSharingTarget: List<AmityPostSharingTarget> = AmityPostSharingTarget.values().toList()
    var privateCommunityPostSharingTarget: List<AmityPostSharingTarget> = AmityPostSharingTarget.values().toList()
}
