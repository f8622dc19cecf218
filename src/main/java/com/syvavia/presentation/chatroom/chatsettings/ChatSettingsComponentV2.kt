/*
 * Dagger singleton-scoped component built from ChatSettingsModuleV2 that injects a
 * ChatSettingsFragmentV2.
 */
package com.syvavia.presentation.chatroom.chatsettings

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ChatSettingsModuleV2::class])
interface ChatSettingsComponentV2 {
    fun inject(fragment: ChatSettingsFragmentV2)
}
