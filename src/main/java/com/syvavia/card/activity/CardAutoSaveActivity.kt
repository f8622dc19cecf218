/*
 * Hosts a card screen that saves edits automatically: it forwards lifecycle, connectivity and edit
 * events to its presenter and turns the presenter's callbacks into view changes. Two flags decide
 * whether components may be edited. isLocked is set when a named user holds the lock and is
 * cleared by unlockCard. isViewOnly is set by the unnamed presentLockCard and is not cleared
 * anywhere in this class. enableEditMode turns editing back on only when both flags are false, so
 * reconnecting or unlocking never overrides the other restriction.
 */
package com.syvavia.card.activity

import com.syvavia.card.intent.CardAddPeopleIntent
import com.syvavia.card.presenter.CardAutoSavePresenter
import com.syvavia.card.view.CardAutoSaveView
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityCardBinding
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.material.snackbar.Snackbar

class CardAutoSaveActivity : CardBasedActivity<CardAutoSavePresenter, CardAutoSaveView, ActivityCardBinding>(), CardAutoSaveView {
    /**
     * Set by presentLockCard(userName) and cleared by unlockCard; while true it blocks
     * enableEditMode.
     */
    private var isLocked: Boolean = false
    /**
     * Set only by presentLockCard() with no user name; besides blocking editing, it stops
     * onDisconnected from showing the offline mode and offline fragment.
     */
    private var isViewOnly: Boolean = false

    override fun showCommentUnread() {
        // Do nothing for auto save
    }

    override fun hideCommentUnread() {
        // Do nothing for auto save
    }

    override fun getViewBinding(): ActivityCardBinding? {
        // do nothing for autoSave Activity
        return null
    }

    override fun createPresenter(): CardAutoSavePresenter {
        // cardId!! throws if cardId is still null, so the card id must be known before the base
        // class asks for the presenter.
        return CardAutoSavePresenter(this, this, cardId!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onReconnected() {
        super.onReconnected()
        presenter?.onReconnected()
        // Editing comes back only if the card is neither locked nor view only; otherwise the
        // offline fragment is removed but components stay disabled.
        enableEditMode()
        removeOfflineFragment()
    }

    override fun onDisconnected() {
        super.onDisconnected()
        // The keyboard is hidden on every disconnect, even in view-only mode where the offline UI
        // is skipped.
        Utilities.hideKeyboard(currentFocus)
        if (!isViewOnly) {
            presentOfflineMode()
            presentOfflineFragment()
        }
    }

    override fun enableEditMode() {
        if (!isLocked && !isViewOnly) {
            enableComponentEdit()
        }
    }

    override fun presentLockCard() {
        Utilities.hideKeyboard(currentFocus)
        isViewOnly = true
        // Disabling is deferred through post on cardActionMenuFragment rather than done inline,
        // while the flag change above takes effect at once.
        cardActionMenuFragment.post {
            disableComponentEdit()
        }
    }

    override fun presentLockCard(userName: String) {
        Utilities.hideKeyboard(currentFocus)
        isLocked = true
        cardActionMenuFragment.post {
            disableComponentEdit()
            presentLockFragment(userName)
        }
    }

    override fun unlockCard() {
        // The lock flag is cleared even when offline; in that case the UI stays disabled, and
        // onReconnected later re-enables editing because it checks the now-cleared flag.
        isLocked = false
        if (hasConnection) {
            cardActionMenuFragment.post {
                enableEditMode()
                removeLockFragment()
            }
        }
    }

    override fun onComponentEdit() {
        super.onComponentEdit()
        presenter?.onComponentEdit()
    }

    private fun presentOfflineMode() {
        cardActionMenuFragment.post {
            disableComponentEdit()
        }
    }

    override fun presentSnackBar(stringRes: Int) {
        Snackbar.make(cardSnackView, stringRes, Snackbar.LENGTH_SHORT).show()
    }

    override fun presentFavoriteSnackBar(isFavorite: Boolean) {
        // favorite bar message is opposite with card favorite status
        val favoriteBarMessage = if (isFavorite) R.string.card_snack_bar_removed_from_favorites else R.string.card_snack_bar_added_to_favorites
        presentSnackBar(favoriteBarMessage)
    }

    override fun presentCloseStatusSnackBar(isClosed: Boolean) {
        val closeStatusMessage = if (isClosed) R.string.card_snack_bar_marked_as_closed else R.string.card_snack_bar_marked_as_open
        presentSnackBar(closeStatusMessage)
    }

    override fun openAddPeoplePage() {
        startActivity(CardAddPeopleIntent(this, cardId))
    }

    override fun openSharePeoplePage() {
        openSharedPeopleActivity()
    }

    override fun presentLoadingView(show: Boolean) {
        cardLoadingView.visibility = Booleans.toVisibility(show)
    }

    override fun presentUpdateErrorDialog() {
        // The user can dismiss this dialog; untilLifecycleEnd binds its Completable to this
        // activity's lifecycle, and it is subscribed only so that it shows, with no completion
        // handling.
        ErrorDialogFragment.builder()
                .setTitle(getString(R.string.card_failed_to_update_title))
                .setText(getString(R.string.card_failed_to_update_description))
                .setCancelable(true).build().show(supportFragmentManager).toCompletable()
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribe()
    }

    override fun onTextComponentButtonClick() {
        // Passes true as the auto-save flag for this auto-saving screen.
        openLinkCardActivity(true)
    }
}
