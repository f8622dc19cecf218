/*
 * Dagger module that provides the NetworkLatestUpdate DAO, obtained from RoomDBProvider's database
 * for the Application.
 */
package com.syvavia.core.model.network.latestupdate

import android.app.Application
import com.syvavia.core.service.room.db.RoomDBProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class NetworkLatestUpdateScope {

    @Provides
    @Inject
    fun database(app: Application): NetworkLatestUpdateDatabase = RoomDBProvider.provide(app).networkLatestUpdate()

}
