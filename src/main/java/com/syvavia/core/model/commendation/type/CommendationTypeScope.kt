/*
 * Dagger module that supplies the commendation type DAO from the shared Room database.
 */
package com.syvavia.core.model.commendation.type

import android.app.Application
import com.syvavia.core.service.room.db.RoomDBProvider

@dagger.Module
class CommendationTypeScope {

	@dagger.Provides
	@javax.inject.Inject
	fun database(app: Application): CommendationTypeDatabase {
		return RoomDBProvider.provide(app).commendationType()
	}
}
