package com.elvivik.socialcloud.uikit.chat.editMessage

import androidx.lifecycle.ViewModel

/** The view model that the edit-message screen (amity_activity_edit_message) is bound to. */
class AmityEditMessageViewModel : ViewModel()
