/*
 * Shows a dialog where the user enters a conference room name, checks it against
 * JitsiMeet.roomRegex on every edit, and launches a Jitsi meeting when the positive button is
 * pressed. Dagger injects the view model before the dialog is built. The positive button starts
 * disabled when the dialog is shown, and the text watcher then toggles it. Pressing it reads the
 * server URL and a token from the view model, then hands them to JitsiMeet().start with the room
 * name and the first stored account's user. Any error is shown in an error dialog.
 */
package com.syvavia.jitsi

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.syvavia.App.SimpleEkoDialogFragment
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.jitsi.di.DaggerJitsiRoomComponent
import com.syvavia.realm.AccountDBGetter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class JitsiRoomDialog : SimpleEkoDialogFragment() {

    @Inject
    lateinit var viewModel: JitsiRoomViewModel

    private var authService: AuthorizationService? = null

    override fun injectDependencies() {
        val ekoClientProperties = EkoClientProperties()
        val okHttpClient = NetUtil.getOkHttpClient()

        DaggerJitsiRoomComponent.factory()
            .create(requireActivity().application, ekoClientProperties, okHttpClient)
            .inject(this)
    }

    /**
     * AlertDialog.Builder setters return the same builder, so configuring builder in place is what
     * shapes the dialog; alertDialogBuilder only records whether that setup happened.
     */
    override fun onBuildDialog(savedState: Bundle?, builder: AlertDialog.Builder, inflater: LayoutInflater?) {
        val context = context
        var alertDialogBuilder: AlertDialog.Builder? = null

        if (context != null) {
            val view = inflater?.inflate(R.layout.dialog_jitsi_room, null)
            if (view != null) {
                val textInputLayout = view.findViewById<TextInputLayout>(R.id.view_jitsi_room_text_input_layout)
                val textInputEditText = view.findViewById<TextInputEditText>(R.id.view_jitsi_room_text_input_edit_text)

                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    // Runs after each edit, so the error text and button state follow the current
                    // text; while the dialog is still null only the error is updated.
                    override fun afterTextChanged(editable: Editable?) {
                        when {
                            // Empty input clears the error rather than flagging it, but still
                            // blocks the button.
                            editable != null && editable.isEmpty() -> {
                                textInputLayout.error = null
                                dialog?.let {
                                    (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                                }
                            }
                            editable != null && JitsiMeet.roomRegex.matches(editable) -> {
                                textInputLayout.error = null

                                dialog?.let {
                                    (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                                }
                            }
                            else -> {
                                // Non-empty text that the room pattern rejects shows the error
                                // message and keeps the button disabled.
                                textInputLayout.error = this@JitsiRoomDialog.getString(R.string.conference_dialog_error)

                                dialog?.let {
                                    (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                                }
                            }
                        }
                    }
                })

                alertDialogBuilder = builder
                    .setTitle(R.string.conference_dialog_title)
                    .setView(view)
                    .setNegativeButton(R.string.general_default_dialog_cancel, null)
                    .setPositiveButton(R.string.general_go) { _, _ ->
                        createConference(context, textInputEditText.text.toString())
                    }
            }
        }

        // Reached when the context or inflated view is missing; the builder stays unconfigured and
        // the failure is only logged.
        if (alertDialogBuilder == null) {
            Timber.e(Exception("context is null"), "context is null")
        }
    }

    /**
     * Buttons exist only once the dialog is shown, and the watcher fires only on edits, so without
     * this an untouched empty field would leave the positive button enabled.
     */
    override fun onPrepareDialog(dialog: AlertDialog) {
        dialog.setOnShowListener {
            // Disable the positive button by default
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        authService?.dispose()
    }

    /**
     * With no URL from the view model, nothing happens and the user gets no feedback.
     */
    private fun createConference(context: Context, room: String) {
        val url = viewModel.getUrl()
        if (url != null) {
            // The token is observed on the main thread, so the meeting launch and the error dialog
            // run on the UI thread.
            viewModel.getVToken()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    startConference(context, room, url, it)
                }.doOnError(this::onError)
                .subscribe()
        }
    }

    /**
     * The room string fills two arguments of start; the last argument is the first stored
     * account's user, or null when there is none.
     */
    private fun startConference(context: Context, room: String, url: String, jwt: String) {
        JitsiMeet().start(
            context,
            url,
            room,
            room,
            jwt,
            AccountDBGetter.with()
                .first()
                .get()?.user
        )
    }

    private fun onError(t: Throwable) {
        // Skips the error dialog once this fragment is detached, because parentFragmentManager
        // would throw then.
        if (!isAdded) return
        ErrorDialogFragment.builder()
            .setText(t.message)
            .build()
            .show(parentFragmentManager)
    }
}
