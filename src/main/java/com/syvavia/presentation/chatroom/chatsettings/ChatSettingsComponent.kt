/*
 * Dagger singleton-scoped component built from ChatSettingsModule that injects a
 * ChatSettingsFragment.
 */
package com.syvavia.presentation.chatroom.chatsettings

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ChatSettingsModule::class])
interface ChatSettingsComponent {
    fun inject(fragment: ChatSettingsFragment)
}
