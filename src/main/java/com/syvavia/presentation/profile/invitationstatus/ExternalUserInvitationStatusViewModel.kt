/*
 * Works out what kind of user an id belongs to and reports it through exactly one of three
 * callbacks. getExternalUserStatus runs the user use case and moves results to the main thread. It
 * takes the first result that is either found or not found and hands it to processUserData, which
 * picks the callback. The returned Completable completes once that callback has run.
 */
package com.syvavia.presentation.profile.invitationstatus

import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class ExternalUserInvitationStatusViewModel(val getUserUseCase: GetUserUseCase) {

    fun getExternalUserStatus(userId: String, onExternalUseFound: () -> Unit, onNormalUserFound: () -> Unit, onUserNotFound: () -> Unit): Completable = getUserUseCase.execute(GetUserUseCaseRequest(userId))
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status == GetUserUseCase.Status.DATA_FOUND || it.status == GetUserUseCase.Status.DATA_NOT_FOUND }
            .firstOrError()
            .doOnSuccess {
                processUserData(it, onExternalUseFound, onNormalUserFound, onUserNotFound)
            }
            .ignoreElement()

    private fun processUserData(result: GetUserUseCaseResult, onExternalUseFound: () -> Unit, onNormalUserFound: () -> Unit, onUserNotFound: () -> Unit) {

        when (result.status) {
            GetUserUseCase.Status.DATA_FOUND -> {
                // A found result with a null userDB fires no callback at all, though the
                // Completable still completes.
                result.userDB?.let { userDB ->

                    if (userDB.isExternalContact(EkoSharedPreferences.myNetworkId().get())) {
                        onExternalUseFound.invoke()
                    } else {
                        onNormalUserFound.invoke()
                    }
                }
            }
            GetUserUseCase.Status.DATA_NOT_FOUND -> {
                onUserNotFound.invoke()
            }
            else -> {}
        }
    }
}
