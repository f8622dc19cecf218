/*
 * Groups the chat-settings view and presenter interfaces under one namespace. One view handles
 * exiting and progress or error dialogs. Separate interfaces cover the cover photo, chat title,
 * toolbar, direct chat, notification and closed-group settings, archiving and leaving.
 */
package com.syvavia.presentation.chatroom.chatsettings

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupUserDB

interface ChatSettingsContract {

  interface View {

    fun exitSettings()

    fun exitChatRoom()

    fun displayProgressDialog()

    fun dismissProgressDialog()

    fun displayErrorDialog()
  }

  /**
   * Declares no methods, like the other empty presenters here, so it serves only as a type.
   */
  interface GroupDataPresenter

  interface CoverPhotoPresenter {

    fun updateCoverPhoto()
  }

  interface CoverPhotoView {

    fun renderCoverPhoto()

    /**
     * Takes a nullable GroupDB, so implementations must handle a missing group.
     */
    fun renderGroupPhoto(value: GroupDB?)

    fun onUpdateCoverPhotoFail()
  }

  interface ToolbarPresenter

  interface ChatTitlePresenter {

    fun updateChatTitle()

    fun validateChatTitle()
  }

  interface ToolbarView {

    fun setToolbarTitle(title: String)
  }

  interface ChatTitleView {

    fun updateEditMode()

    fun displayProgressDialog()

    fun dismissProgressDialog()

    fun onUpdateChatTitleSuccess()
  }

  interface DirectChatPresenter

  interface DirectChatView {
    fun updateDirectChatUser(user: GroupUserDB)

    fun formatLastSeenStatus(lastActivity: Long): String
  }

  interface MediaPresenter

  interface MembersPresenter

  interface EngagementPresenter

  interface NotificationSettingsPresenter {

    fun updateNotificationSettings()
  }

  interface ClosedGroupSettingsPresenter {

    fun updateClosedGroupSettings()
  }

  interface ArchivedTopicsPresenter

  interface ArchiveChatPresenter {
    fun archiveChat()
    fun unArchiveChat()
  }

  interface LeaveChatPresenter {
    fun leaveChat()
  }
}
