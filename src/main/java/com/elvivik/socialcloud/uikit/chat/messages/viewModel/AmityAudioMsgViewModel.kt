package com.elvivik.socialcloud.uikit.chat.messages.viewModel

import androidx.lifecycle.ViewModel

/** The view model that a sent voice message's row is bound to. */
class AmityAudioMsgViewModel : ViewModel()
