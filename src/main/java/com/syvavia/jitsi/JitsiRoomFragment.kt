/*
 * Shows a screen for entering a conference room name, enabling its button only while the text
 * matches JitsiMeet.roomRegex. A click reads the server URL and a token from the injected view
 * model and launches a Jitsi meeting. The token request is subscribed on the IO scheduler,
 * observed on the main thread and tied to this fragment's lifecycle. Failures open an error
 * dialog.
 */
package com.syvavia.jitsi

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.syvavia.App.EkoFragmentV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.jitsi.di.DaggerJitsiRoomComponent
import com.syvavia.realm.AccountDBGetter
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class JitsiRoomFragment : EkoFragmentV2() {

    @Inject
    lateinit var viewModel: JitsiRoomViewModel

    private var authService: AuthorizationService? = null

    override fun getFragmentLayoutRes() = R.layout.fragment_jitsi_room

    /**
     * Builds the Dagger component from the application, a new EkoClientProperties and the shared
     * OkHttp client; this must run before viewModel is read.
     */
    override fun injectDependencies() {
        val ekoClientProperties = EkoClientProperties()
        val okHttpClient = NetUtil.getOkHttpClient()

        DaggerJitsiRoomComponent.factory()
            .create(requireActivity().application, ekoClientProperties, okHttpClient)
            .inject(this)
    }

    /**
     * Views are looked up through requireView() inside each callback rather than cached, so each
     * callback reads the current view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context

        if (context != null) {
            val button = requireView().findViewById<AppCompatButton>(R.id.fragment_jitsi_room_button)
            button.setOnClickListener {
                // The text is read at click time, so the room passed on is whatever the field
                // holds when the button is pressed.
                val text = requireView().findViewById<TextInputEditText>(R.id.view_jitsi_room_text_input_edit_text).text
                startConference(
                    context,
                    text.toString()
                )
            }

            requireView().findViewById<TextInputEditText>(R.id.view_jitsi_room_text_input_edit_text)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    // Called after each edit; empty text clears the error and disables the button,
                    // matching text enables it, and anything else shows the error and disables it.
                    override fun afterTextChanged(editable: Editable?) {
                        when {
                            editable != null && editable.isEmpty() -> {
                                requireView().findViewById<TextInputLayout>(R.id.view_jitsi_room_text_input_layout).error = null
                                requireView().findViewById<AppCompatButton>(R.id.fragment_jitsi_room_button).isEnabled = false
                            }
                            // JitsiMeet.roomRegex.matches must match the whole input, so a valid
                            // prefix followed by invalid characters still falls through to the
                            // error branch.
                            editable != null && JitsiMeet.roomRegex.matches(editable) -> {
                                requireView().findViewById<TextInputLayout>(R.id.view_jitsi_room_text_input_layout).error = null

                                requireView().findViewById<AppCompatButton>(R.id.fragment_jitsi_room_button).isEnabled = true
                            }
                            else -> {
                                requireView().findViewById<TextInputLayout>(R.id.view_jitsi_room_text_input_layout)
                                    .error = getString(R.string.conference_dialog_error)

                                requireView().findViewById<AppCompatButton>(R.id.fragment_jitsi_room_button).isEnabled = false
                            }
                        }
                    }
                })
        } else {
            // Without a context, neither the click handler nor the watcher is attached, so the
            // screen stays inert.
            Timber.e(Exception("context is null"), "context is null")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        authService?.dispose()
    }

    /**
     * When the view model returns no URL, nothing is requested and no message is shown.
     */
    private fun startConference(context: Context, room: String) {
        val url = viewModel.getUrl()
        if (url != null) {
            // The token call runs on the IO scheduler and its result is delivered on the main
            // thread. untilLifecycleEnd ties the subscription to this fragment, so the meeting
            // cannot start after the fragment's lifecycle has ended.
            viewModel.getVToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // The room string fills two arguments of start; the last argument is the first
                    // stored account's user, or null when no account exists.
                    JitsiMeet().start(
                        context,
                        url,
                        room,
                        room,
                        it,
                        AccountDBGetter.with()
                            .first()
                            .get()?.user
                    )
                }.doOnError(this::onError)
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribe()
        }
    }

    /**
     * Shows the throwable's message, which may be null, in an error dialog through the parent
     * fragment manager.
     */
    private fun onError(t: Throwable) {
        ErrorDialogFragment.builder()
            .setText(t.message)
            .build()
            .show(parentFragmentManager)
    }
}
