/*
 * Pairs a passive view, which shows loading, errors and call choices and opens chat or workspace
 * screens, with a presenter that starts chats and calls.
 */
package com.syvavia.presentation.profile.actions

import com.syvavia.Models.GroupType

interface ProfileActionContract {

  interface View {

    fun displayCallOptions(groupId: String)
    fun displayLoading()
    fun hideLoading()
    fun displayActionError()
    fun goToChatRoom(groupType: GroupType, threadId: String, startConference: Boolean)
    fun goToWorkspace(groupId: String)

  }


  interface Presenter {

    fun createChatRoom(startConference: Boolean)
    fun makeACall()
    
  }
}
