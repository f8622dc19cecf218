/*
 * Dagger module supplying StickerDatabase from the sticker() accessor of RoomDBProvider's database
 * for the application.
 */
package com.syvavia.core.model.sticker

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class StickerScope {

    @Provides
    @Inject
    fun database(app: Application): StickerDatabase = RoomDBProvider.provide(app).sticker()

}
