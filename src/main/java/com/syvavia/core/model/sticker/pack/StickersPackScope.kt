/*
 * Dagger module supplying StickersPackDatabase from the stickersPack() accessor of
 * RoomDBProvider's database for the application.
 */
package com.syvavia.core.model.sticker.pack

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class StickersPackScope {

    @Provides
    @Inject
    fun database(app: Application): StickersPackDatabase = RoomDBProvider.provide(app).stickersPack()

}
