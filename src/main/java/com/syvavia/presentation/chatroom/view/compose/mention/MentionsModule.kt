/*
 * Dagger module that supplies the mentions presenter, built around whichever ComposeView the graph
 * provides.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

import com.syvavia.presentation.chatroom.view.compose.ComposeView

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class MentionsModule {

    @Provides
    @Inject
    fun providePresenter(view: ComposeView): ComposeViewMentionsPresenter {
        return ComposeViewMentionsPresenter(view)
    }
}
