package com.elvivik.socialcloud.uikit.community.mycommunity.listener

/** What a community row (the user's communities, the trending ones) is bound to for its taps. */
interface AmityMyCommunityItemClickListener
