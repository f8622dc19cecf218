/*
 * Dagger component that builds the recents list fragment's graph from the socket, form, group,
 * banner and task modules plus RecentsListFragmentModule. Its factory binds the Application,
 * ClientProperties and the list view as instances that any provider can request. inject then fills
 * the fragment.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.data.banner.BannerModule
import com.syvavia.data.form.di.FormDataModule
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.task.di.TaskDataModule
import com.syvavia.presentation.chatlist.ChatListFragmentContract

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
      SocketModule::class,
      FormDataModule::class,
      GroupDataModule::class,
      BannerModule::class,
      TaskDataModule::class,
      RecentsListFragmentModule::class
    ]
)
interface RecentsListFragmentComponent {
  @Component.Factory
  interface Factory {
    /**
     * RecentsListFragment.injectDependencies passes itself as the view, along with a new
     * EkoClientProperties.
     */
    fun create(
        @BindsInstance application: Application,
        @BindsInstance properties: ClientProperties,
        @BindsInstance view: ChatListFragmentContract.View
    ): RecentsListFragmentComponent
  }

  fun inject(fragment: RecentsListFragment)
}
