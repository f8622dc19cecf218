/*
 * Dagger module supplying TagTypeDatabase from the tagType() accessor of RoomDBProvider's database
 * for the application.
 */
package com.syvavia.core.model.tagtype

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class TagTypeScope {

    @Provides
    @Inject
    fun database(app: Application): TagTypeDatabase = RoomDBProvider.provide(app).tagType()

}
