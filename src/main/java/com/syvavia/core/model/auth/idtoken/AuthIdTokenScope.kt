/*
 * Dagger module providing the auth id token database, taken from RoomAuthProvider for the
 * Application.
 */
package com.syvavia.core.model.auth.idtoken

import android.app.Application
import com.syvavia.core.service.room.auth.RoomAuthProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class AuthIdTokenScope {
	@Provides
	@Inject
	fun database(app : Application) = RoomAuthProvider.provide(app).authIdToken()
}
