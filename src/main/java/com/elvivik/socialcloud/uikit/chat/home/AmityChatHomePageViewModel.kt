package com.elvivik.socialcloud.uikit.chat.home

import androidx.lifecycle.ViewModel

/** The view model that the chat home page (amity_activity_chat_home) is bound to. */
class AmityChatHomePageViewModel : ViewModel()
