/*
 * Dagger module building JitsiRoomViewModel from an IdTokenDomain, with no scope, so each
 * injection gets a new instance.
 */
package com.syvavia.jitsi.di

import com.syvavia.jitsi.JitsiRoomViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class IdTokenModule {

  @Provides
  @Inject
  fun provideViewModel(domain: IdTokenDomain): JitsiRoomViewModel {
    return JitsiRoomViewModel(domain)
  }

}
