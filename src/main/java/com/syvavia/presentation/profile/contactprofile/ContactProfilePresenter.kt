/*
 * Drives the contact profile toolbar. On construction it asks one use case whether the profile's
 * user is the current user and another for that user's record, then writes the answers into the
 * shared ContactProfileViewModel and asks the view to redraw. The favorite toggle flips
 * isFavoriteContact as soon as a LOADING result arrives and keeps the button disabled until
 * SUCCESS or FAIL; on FAIL it flips the flag back. The view model holds all state, and the view
 * reads it in updateToolbarFavoriteButton, so every flag change is followed by that call.
 * viewModel.userId must be set before the presenter is built, because init reads it at once.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams.fromPublisher
import androidx.lifecycle.Observer
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCaseRequest
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCaseResult
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCaseRequest
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCaseResult
import com.syvavia.presentation.extensions.livedata.observeOnce
import com.syvavia.presentation.extensions.livedata.observeUntil

class ContactProfilePresenter(
    val view: ContactProfileContract.View,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ContactProfileViewModel,
    val isUserMySelfUseCase: IsUserMySelfUseCase,
    val getUserUseCase: GetUserUseCase,
    val addFavoriteContactUseCase: AddFavoriteContactUseCase,
    val removeFavoriteContactUseCase: RemoveFavoriteContactUseCase
) : ContactProfileContract.Presenter {

    /**
     * Both requests start during construction, in this order; each handler writes different flags
     * and then triggers the same redraw.
     */
    init {
        checkIfUserMySelf()
        getUserData()
    }

    private fun checkIfUserMySelf() {
        val request = IsUserMySelfUseCaseRequest(viewModel.userId)
        val data = fromPublisher(isUserMySelfUseCase.execute(request))
        data.observeOnce(lifecycleOwner, { result ->  processIsUserMySelfResult(result) })
    }

    private fun processIsUserMySelfResult(result: IsUserMySelfUseCaseResult) {
        // Any status other than NOT_MY_SELF hides the button, and the flag starts false in the
        // view model.
        viewModel.isFavoriteButtonVisible = result.status == IsUserMySelfUseCase.Status.NOT_MY_SELF
        view.updateToolbarFavoriteButton()
    }

    private fun getUserData() {
        val request = GetUserUseCaseRequest(viewModel.userId)
        val data = fromPublisher(getUserUseCase.execute(request))
        // Plain observe keeps listening while the owner's lifecycle allows, so each later emission
        // re-applies the toolbar data and overwrites isFavoriteContact with the stored value.
        data.observe(lifecycleOwner, Observer { result ->  processUserData(result) })
    }

    private fun processUserData(result: GetUserUseCaseResult) {
        // Only DATA_FOUND with a non-null userDB does anything; every other status, and a found
        // result with a null userDB, leaves the screen as it is.
        when (result.status) {
            GetUserUseCase.Status.DATA_FOUND -> {
                result.userDB?.let { user ->
                    if (!user.isDeleted) {
                        view.updateToolbarData(user)
                        viewModel.isFavoriteContact = user.isFavoriteContact
                        // isFavoriteButtonEnable starts false, so a tap can only toggle once the
                        // stored favorite state has been loaded here.
                        viewModel.isFavoriteButtonEnable = true
                        view.updateToolbarFavoriteButton()
                    } else {
                        // A deleted user closes the screen instead of showing its data.
                        view.finishActivity()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun updateFavoriteState() {
        // The current flag picks the call: true removes the contact from favorites, false adds it.
        if (viewModel.isFavoriteContact) {
            removeFavoriteContact()
        } else {
            addFavoriteContact()
        }
    }

    private fun addFavoriteContact() {
        val request = AddFavoriteContactUseCaseRequest(viewModel.userId)
        val data = fromPublisher(addFavoriteContactUseCase.execute(request))
        // The count of 2 lines up with the two results processAddFavoriteContact reacts to in
        // turn: LOADING, then SUCCESS or FAIL.
        data.observeUntil(2, lifecycleOwner, { result -> processAddFavoriteContact(result) })
    }

    private fun removeFavoriteContact() {
        val request = RemoveFavoriteContactUseCaseRequest(viewModel.userId)
        val data = fromPublisher(removeFavoriteContactUseCase.execute(request))
        data.observeUntil(2, lifecycleOwner, { result -> processRemoveFavoriteContact(result) })
    }

    private fun processAddFavoriteContact(result: AddFavoriteContactUseCaseResult) {
        when (result.status) {
            AddFavoriteContactUseCase.Status.LOADING -> {
                // Example: with isFavoriteContact false, LOADING sets it true and disables the
                // button. SUCCESS then only re-enables the button, while FAIL sets the flag back
                // to false and re-enables it.
                updateFavoriteStateOptimistically()
            }
            AddFavoriteContactUseCase.Status.SUCCESS -> {
                enableFavoriteButton()
            }
            AddFavoriteContactUseCase.Status.FAIL -> {
                revertOptimisticFavoriteChange()
            }
        }
    }

    private fun processRemoveFavoriteContact(result: RemoveFavoriteContactUseCaseResult) {
        when (result.status) {
            RemoveFavoriteContactUseCase.Status.LOADING -> {
                // Same pattern as adding: a favorite contact shows as not favorite while the
                // removal runs.
                updateFavoriteStateOptimistically()
            }
            RemoveFavoriteContactUseCase.Status.SUCCESS -> {
                enableFavoriteButton()
            }
            RemoveFavoriteContactUseCase.Status.FAIL -> {
                revertOptimisticFavoriteChange()
            }
        }
    }

    private fun updateFavoriteStateOptimistically() {
        // The flag is toggled, not assigned, so the result depends on its value when LOADING
        // arrives. The revert undoes exactly this toggle, so the two calls must stay paired.
        viewModel.isFavoriteContact = !viewModel.isFavoriteContact
        // Disabling the button keeps a second tap from starting another request while this one is
        // pending.
        viewModel.isFavoriteButtonEnable = false
        view.updateToolbarFavoriteButton()
    }

    private fun revertOptimisticFavoriteChange() {
        // This second toggle restores the value held before the LOADING step.
        viewModel.isFavoriteContact = !viewModel.isFavoriteContact
        viewModel.isFavoriteButtonEnable = true
        view.updateToolbarFavoriteButton()
    }

    private fun enableFavoriteButton() {
        viewModel.isFavoriteButtonEnable = true
        view.updateToolbarFavoriteButton()
    }
}
