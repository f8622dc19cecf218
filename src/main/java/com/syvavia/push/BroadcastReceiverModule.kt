/*
 * Dagger module whose only job is to include BroadcastReceiverScope's injector bindings.
 */
package com.syvavia.push

import dagger.Module

@Module(includes = [BroadcastReceiverScope::class])
class BroadcastReceiverModule
