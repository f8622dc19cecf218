/*
 * Opens an AmityDatabase from the given Context on each call and forwards reads and writes of the
 * auth row to its AuthDao.
 */
package co.elvivik.publicchat.uikit.data.auth.repository.datastore.local

import android.content.Context

import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityLocalDataStore

import io.reactivex.Completable
import io.reactivex.Maybe

class AuthLocalDataStore: AmityLocalDataStore<AuthEntity> {

    fun getAuth(context: Context): Maybe<AuthEntity> {
        // Completes empty when no auth row is stored.
        return AmityDatabase(context).authDao().getAuth()
    }

    fun insertAuth(context: Context, auth: AuthEntity): Completable {
        return AmityDatabase(context).authDao().insertAuth(auth)
    }
}
