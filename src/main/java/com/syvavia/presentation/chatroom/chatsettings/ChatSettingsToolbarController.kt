/*
 * Operations a settings fragment may call on its host toolbar: title, action label, action
 * enablement and visibility, and back icon.
 */
package com.syvavia.presentation.chatroom.chatsettings

interface ChatSettingsToolbarController {
    fun setToolbarTitle(title: String)
    fun setToolbarActionTitle(title: String)
    fun setToolbarActionEnabled(enabled: Boolean)
    fun setToolbarActionVisibility(visibility: Int)
    fun setToolbarBackArror(resDrawable: Int)

}
