/*
 * Singleton-scoped Dagger component that builds its graph from ThreadDataModule and injects
 * TopicActivity.
 */
package com.syvavia.unlock.topic

import com.syvavia.data.thread.di.ThreadDataModule

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [ThreadDataModule::class]
)
@Singleton
interface TopicActivityComponent {

    fun inject(view: TopicActivity)
}
