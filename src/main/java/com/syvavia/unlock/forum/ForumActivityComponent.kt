/*
 * Dagger singleton component that injects ForumActivity using bindings from the thread and group
 * data modules.
 */
package com.syvavia.unlock.forum

import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.thread.di.ThreadDataModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ThreadDataModule::class, GroupDataModule::class])
interface ForumActivityComponent {
    fun inject(view: ForumActivity)
}
