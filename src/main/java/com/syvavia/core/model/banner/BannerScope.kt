/*
 * Dagger module that supplies the banner DAO from the shared Room database and a BannerRemote.
 */
package com.syvavia.core.model.banner

import android.app.Application
import com.syvavia.core.service.room.db.RoomDBProvider
import com.syvavia.service.socket.RxSocketProvider

@dagger.Module
class BannerScope {

	@dagger.Provides
	@javax.inject.Inject
	fun database(app: Application): BannerDatabase {
		return RoomDBProvider.provide(app).bannerPack()
	}

	@dagger.Provides
	@javax.inject.Inject
	fun remote(): BannerRemote {
		// There is no scope annotation, so each injection builds a new BannerRemote.
		return BannerRemote(RxSocketProvider.getManager())
	}
}
