/*
 * Toggles a contact's favorite flag optimistically. A click loads the user, flips
 * isFavoriteContact in a Realm transaction, then sends an add or remove request chosen from the
 * old value. If that request fails, the flag is flipped back and a short error snackbar is shown
 * on snackbarView when one was given.
 */
package com.syvavia.contacts

import android.view.View

import com.syvavia.App.RealmLogger
import com.syvavia.Models.UserDB
import com.syvavia.common.rx.NoAction
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl
import com.syvavia.data.user.repository.UserRepository
import com.syvavia.data.user.repository.UserRepositoryImpl
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCaseRequest
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCaseRequest
import com.syvavia.domain.user.single.UserEditUC
import com.syvavia.eko.R
import com.syvavia.realm.UserDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.search.view.OnFavoriteContactClickListener
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Completable
import io.reactivex.functions.Consumer

open class FavoriteContactsPresenter(val snackbarView: View?) : OnFavoriteContactClickListener {

    private var addFavoriteContactUseCase: AddFavoriteContactUseCase
    private var removeFavoriteContactUseCase: RemoveFavoriteContactUseCase

    /**
     * The add and remove use cases share one repository built here; the click handler builds its
     * own separate repository for the lookup.
     */
    init {
        val userLocalDataStore = UserLocalDataStoreImpl()
        val userRemoteDataStore = UserRemoteDataStoreImpl()
        val userRepository: UserRepository = UserRepositoryImpl(userLocalDataStore, userRemoteDataStore)

        addFavoriteContactUseCase = AddFavoriteContactUseCase(userRepository)
        removeFavoriteContactUseCase = RemoveFavoriteContactUseCase(userRepository)
    }

    override fun onFavoriteButtonClicked(userId: String) {
        // firstOrError takes only the first emitted user and turns an empty result into an error,
        // which goes to ErrorConsumer without any toggle.
        UserEditUC(UserRepositoryImpl(UserLocalDataStoreImpl(), UserRemoteDataStoreImpl()))
            .execute(UserDBGetter.with().`_idEqualTo`(userId))
            .firstOrError()
            .subscribe(UserConsumer(), ErrorConsumer())
    }

    private inner class UserConsumer : Consumer<UserDB> {
        override fun accept(userDB: UserDB) {
            // Captured before the write so the request matches the state the user saw: true
            // becomes false locally and a remove request is sent.
            val isFavoriteContact = userDB.isFavoriteContact
            // Toggle locally first; FavoriteErrorObserver reverts the change if the request fails
            RealmLogger.getInstance().executeTransaction { userDB.isFavoriteContact = !isFavoriteContact }

            getFavoriteContactRequest(userDB._id, isFavoriteContact).subscribe(NoAction(), FavoriteErrorObserver(userDB))
        }
    }

    private fun getFavoriteContactRequest(userId: String, isFavoriteContact: Boolean): Completable = when {
        isFavoriteContact -> removeFavoriteContactAsRequest(userId)
        else -> addFavoriteContactAsRequest(userId)
    }

    private inner class FavoriteErrorObserver(private val userDB: UserDB) : ErrorConsumer() {

        override fun accept(t: Throwable) {
            super.accept(t)
            // Flips the current value again instead of writing back a saved one, so it undoes
            // exactly one toggle.
            RealmLogger.getInstance().executeTransaction { userDB.isFavoriteContact = !userDB.isFavoriteContact }
            showSnackbar(R.string.general_error, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * With no snackbarView nothing is shown, but the revert has already happened.
     */
    private fun showSnackbar(resId: Int, duration: Int) {
        snackbarView?.let {
            Snackbar.make(it, resId, duration).also { it.show() }
        }
    }

    private fun addFavoriteContactAsRequest(userId: String): Completable {
        val request = AddFavoriteContactUseCaseRequest(userId)
        // ignoreElements drops any emitted items, so only completion or error decides whether the
        // local toggle is kept.
        return addFavoriteContactUseCase.execute(request).ignoreElements()
    }

    private fun removeFavoriteContactAsRequest(userId: String): Completable {
        val request = RemoveFavoriteContactUseCaseRequest(userId)
        return removeFavoriteContactUseCase.execute(request).ignoreElements()
    }

}
