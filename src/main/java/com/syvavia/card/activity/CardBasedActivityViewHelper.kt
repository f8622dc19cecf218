/*
 * Gathers the navigation and dialog actions that card screens share, acting through the given
 * activity on the card named by cardId. Navigation methods start activities whose intents carry
 * the current cardId, so reassigning the public cardId changes which card later launches target.
 * Dialog methods show a fragment on the activity's support fragment manager and return an
 * Observable or Completable for the user's answer, and the caller must subscribe to act on it.
 * Error dialogs are kept in a field, so each helper creates at most one.
 */
package com.syvavia.card.activity

import com.syvavia.card.customview.CardDateTimeDialog
import com.syvavia.card.customview.CardPriorityBottomSheetDialogFragment
import com.syvavia.card.intent.CardCommentIntent
import com.syvavia.card.intent.CardLogIntent
import com.syvavia.card.intent.LinkCardIntent
import com.syvavia.card.model.CardPriority
import com.syvavia.cards.presentation.user.intent.CardUserPermissionIntent
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.tbruyelle.rxpermissions.RxPermissions
import io.reactivex.Completable
import rx.Observable
import android.Manifest
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection

class CardBasedActivityViewHelper(private val activity: BaseActivity<*>, var cardId: String) {
    /**
     * Holds the first error dialog shown; nothing here resets it, so it also records that an error
     * has already been presented.
     */
    private var errorDialog: ErrorDialogFragment? = null
    fun finish() {
        activity.finish()
    }

    fun openSharedPeopleActivity() {
        val intent = CardUserPermissionIntent(activity, cardId)
        activity.startActivity(intent)
    }

    fun openLinkCardActivity(autoSave: Boolean, focusingComponentId: String) {
        val intent = LinkCardIntent(activity, cardId, focusingComponentId, autoSave)
        activity.startActivity(intent)
    }

    fun openCardCommentActivity() {
        activity.startActivity(CardCommentIntent(activity, cardId))
    }

    fun openLogActivity() {
        val intent = CardLogIntent(activity, cardId)
        activity.startActivity(intent)
    }

    /**
     * Emits the chosen priority, which may be null as the type allows.
     */
    fun getPriorityDialog(): Observable<CardPriority?> {
        return CardPriorityBottomSheetDialogFragment.builder()
                .build()
                .show(activity.supportFragmentManager)
                .result()
    }

    fun getTimeDialog(): Observable<String> {
        return CardDateTimeDialog
                .create(activity.supportFragmentManager)
                .dateObservable()
    }

    /**
     * The four confirmation dialogs from here on share the warning title and the yes/cancel
     * buttons and differ only in their message; each emits through confirm().
     */
    fun getDeleteCardDialog(): Observable<Boolean> {
        return ConfirmDialogFragment.builder().setTitle(activity.getString(R.string.card_general_warning))
                .setText(activity.getString(R.string.card_delete_confirmation_title))
                .setConfirmText(activity.getText(R.string.card_button_yes))
                .setCancelText(activity.getText(R.string.card_button_cancel)).build().show(activity.supportFragmentManager).confirm()
    }

    fun getDeletePriorityDialog(): Observable<Boolean> {
        return ConfirmDialogFragment.builder().setTitle(activity.getString(R.string.card_general_warning))
                .setText(activity.getString(R.string.card_delete_priority_confirmation_title))
                .setConfirmText(activity.getText(R.string.card_button_yes))
                .setCancelText(activity.getText(R.string.card_button_cancel)).build().show(activity.supportFragmentManager).confirm()
    }

    fun getDeleteDueDateDialog(): Observable<Boolean> {
        return ConfirmDialogFragment.builder().setTitle(activity.getString(R.string.card_general_warning))
                .setText(activity.getString(R.string.card_delete_due_date_confirmation_title))
                .setConfirmText(activity.getText(R.string.card_button_yes))
                .setCancelText(activity.getText(R.string.card_button_cancel)).build().show(activity.supportFragmentManager).confirm()
    }

    fun getChangeStatusDialog(): Observable<Boolean> {
        return ConfirmDialogFragment.builder().setTitle(activity.getString(R.string.card_general_warning))
                .setText(activity.getString(R.string.card_change_status_confirmation_title))
                .setConfirmText(activity.getText(R.string.card_button_yes))
                .setCancelText(activity.getText(R.string.card_button_cancel)).build().show(activity.supportFragmentManager).confirm()
    }

    /**
     * Unlike the other confirmations, this one uses the general confirm and cancel labels and
     * emits through result() rather than confirm().
     */
    fun getExitConfirmationDialog(): Observable<Boolean> {
        return ConfirmDialogFragment.builder().setTitle(activity.getString(R.string.card_general_warning))
                .setText(activity.getString(R.string.card_leaving_confirmation_with_pending_upload_title))
                .setConfirmText(activity.getString(R.string.general_default_dialog_confirm))
                .setCancelText(activity.getString(R.string.general_default_dialog_cancel)).build().show(activity.supportFragmentManager).result()
    }

    /**
     * Only the first call builds a non-cancelable dialog, shows it and returns its Completable;
     * every later call returns null without showing anything, even with a new title or message, so
     * callers must handle null.
     */
    fun getErrorDialog(title: String, message: String): Completable? {
        if (errorDialog == null) {
            errorDialog = ErrorDialogFragment.builder()
                    .setTitle(title)
                    .setText(message)
                    .setCancelable(false)
                    .build()
                    .show(activity.supportFragmentManager)
            return errorDialog?.toCompletable()
        }
        return null
    }

    /**
     * RxPermissions emits one Boolean for the whole request, true only if the camera permission
     * and both storage permissions are granted; first() ends the stream after that answer.
     */
    fun grantNeededPermissions(): Observable<Boolean> {
        val rxPermissions: RxPermissions = RxPermissions.getInstance(activity)
        return rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .first()
    }

    fun requestKeyEvent(keyEventCode: Int) {
        // With no focused view there is no target, so the request is dropped silently.
        val focusedView = activity.currentFocus ?: return
        val baseConnection = BaseInputConnection(focusedView, true)
        // Only a key-down event is sent, with no matching key-up, through an input connection
        // opened on the focused view in full-editor mode.
        baseConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
    }
}
