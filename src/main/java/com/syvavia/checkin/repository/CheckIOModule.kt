/*
 * Dagger module that includes the Room module and provides two sources: a local store taken from
 * the injected database service, and an RPC store built on the shared socket manager.
 */
package com.syvavia.checkin.repository

import com.syvavia.checkin.repository.local.core.CheckIODatabaseService
import com.syvavia.checkin.repository.local.core.CheckIORoomDB
import com.syvavia.checkin.repository.local.core.CheckIORoomModule
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore
import com.syvavia.service.socket.RxSocketProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [CheckIORoomModule::class])
class CheckIOModule {

    @Provides
    @Inject
    fun db(database: CheckIODatabaseService) = (database as CheckIORoomDB).store()

    @Provides
    @Inject
    fun remote() = CheckIORpcStore(RxSocketProvider.getManager())

}
