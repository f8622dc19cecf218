package com.elvivik.socialcloud.uikit.chat.messages.viewModel

import androidx.lifecycle.ViewModel

/** The view model that an image message's rows (sent and received) are bound to. */
class AmityImageMsgViewModel : ViewModel()
