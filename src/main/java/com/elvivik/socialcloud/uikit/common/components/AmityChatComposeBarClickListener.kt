package com.elvivik.socialcloud.uikit.common.components

/** What the chat's attachment bar (camera, album, file, location) is bound to for its taps. */
interface AmityChatComposeBarClickListener
