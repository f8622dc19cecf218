/*
 * Fetches the favorite contacts through the use case, ends the subscription with the view's
 * lifecycle, and hands every non-loading result to the view. Toggling a favorite is inherited from
 * FavoriteContactsPresenter.
 */
package com.syvavia.contacts

import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase
import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCaseRequest
import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCaseResult
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The superclass receives view.rootView() once, at construction, so if the view is null at that
 * moment, later errors show no snackbar.
 */
class FavoriteContactsFragmentPresenter @Inject constructor(
    val view: FavoriteContactsContract.View,
    val getFavoriteContactUseCase: GetFavoriteContactUseCase
) : FavoriteContactsPresenter(view.rootView()), FavoriteContactsContract.Presenter {

    override fun getFavoriteContacts() {
        // Each call starts a new subscription; errors go to ErrorConsumer and never reach
        // populateItems.
        getFavoriteContactUseCase.execute(GetFavoriteContactUseCaseRequest())
            .untilLifecycleEnd(view.getProvider())
            .subscribe(FavoriteContactsConsumer(), ErrorConsumer())
    }

    inner class FavoriteContactsConsumer : Consumer<GetFavoriteContactUseCaseResult> {
        override fun accept(result: GetFavoriteContactUseCaseResult) {
            // No favourites left (NO_DATA_FOUND) empties the list; only LOADING keeps it.
            if (result.status != GetFavoriteContactUseCase.Status.LOADING) {
                view.populateItems(result.data)
            }
        }
    }
}
