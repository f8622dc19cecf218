/*
 * Dagger module exposing the process-wide MQTTProduct, with creation and caching left to
 * MQTTProvider.
 */
package com.syvavia.core.service.mqtt

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class MQTTModule {

    @Provides
    @Inject
    fun engine(application: Application): MQTTProduct = MQTTProvider.provide(application)

}
