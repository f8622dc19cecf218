/*
 * Gives Dagger an unscoped RxSocketProduct, so each injection wraps whatever
 * RxSocketProvider.getManager() returns.
 */
package com.syvavia.core.service.rxsocket

import com.syvavia.service.socket.RxSocketProvider
import dagger.Module
import dagger.Provides

@Module
class RxSocketModule {

    @Provides
    fun socket(): RxSocketProduct {
        return RxSocketProduct(manager = RxSocketProvider.getManager())
    }
}
