/*
 * Has Dagger generate an Android injector for PushReceiver so it can receive field injection.
 */
package com.syvavia.push

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverScope {

    @ContributesAndroidInjector
    abstract fun pushReceiver(): PushReceiver

}
