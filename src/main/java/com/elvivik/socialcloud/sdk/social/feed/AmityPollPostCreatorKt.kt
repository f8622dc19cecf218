package com.elvivik.socialcloud.sdk.social.feed
