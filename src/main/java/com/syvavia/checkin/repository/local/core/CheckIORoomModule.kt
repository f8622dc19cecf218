/*
 * Dagger module that supplies the database service from the single shared instance in
 * CheckIORoomProvider.
 */
package com.syvavia.checkin.repository.local.core

import android.app.Application

import dagger.Module
import dagger.Provides

@Module
class CheckIORoomModule {

  @Provides
  fun room(application: Application): CheckIODatabaseService =
    CheckIORoomProvider.provide(application)
}
