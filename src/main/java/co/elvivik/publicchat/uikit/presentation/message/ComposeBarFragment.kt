/*
 * Drives the message compose bar for one channel: a text field with a send button, a camera
 * button, a gallery button and a "more" toggle that slides an extra panel in and out. Sent text
 * and picked images both go through a new ComposeBarViewModel built from the channel id, as
 * Completables bound to the fragment's DESTROY event and subscribed on the io scheduler. The
 * camera path keeps its output Uri in a field that is saved in the instance state, because
 * onActivityResult reads it back after the camera activity returns. Instances must come from
 * Builder, since the channel id is read only from the arguments.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentComposeBarBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.common.intent.CameraIntent
import co.elvivik.publicchat.uikit.presentation.common.intent.GalleryIntent
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ComposeBarFragment : AmityFragment<FragmentComposeBarBinding>() {

    /**
     * Target Uri handed to the camera; it is only known before launch, so it is kept here and in
     * the saved state for request 901.
     */
    private var outputUri: Uri? = null

    /**
     * Set only in onViewCreated from the arguments; onActivityResult reads it, so the fragment
     * must be built through Builder.
     */
    private lateinit var channelId: String

    internal companion object {

        internal fun builder(channelId: String): Builder {
            return Builder(channelId)
        }
    }

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentComposeBarBinding {
        return FragmentComposeBarBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the camera target Uri if the process was recreated while the camera activity
        // was in front.
        savedInstanceState?.getParcelable<Uri>(OUTPUT_URI_KEY)?.let { outputUri = it }
        val bundle = arguments

        // Without a channel id in the arguments no listeners are attached and the bar stays inert.
        bundle?.getString(CHANNEL_ID_KEY)?.let {
            channelId = it

            initComposeBar(channelId)
            initKeyboard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outputUri?.let { outState.putParcelable(OUTPUT_URI_KEY, it) }
    }

    // Disposes on fragment destroy and tracks the subscription in the shared disposable registry
    private fun Completable.untilFragmentDestroy(): Completable {
        val uniqueId: String? = null
        return bindUntilEvent(this@ComposeBarFragment, FragmentEvent.DESTROY)
                .doOnSubscribe { manageCompletableDisposables(it, uniqueId) }
                .doOnDispose { removeCompletableDisposable(uniqueId) }
                .doOnTerminate { removeCompletableDisposable(uniqueId) }
    }

    private fun initComposeBar(channelId: String) {
        // Enables the button and sets full opacity only for non-empty text; for example, deleting
        // the last character gives alpha 0.5 and a disabled button.
        viewBinding.fragmentComposeEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                viewBinding.fragmentComposeBarSendButton.isEnabled = s != null && s.isNotEmpty()

                viewBinding.fragmentComposeBarSendButton.alpha = if (s != null && s.isNotEmpty()) {
                    ENABLE_ALPHA
                } else {
                    DISABLE_ALPHA
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Starts disabled because the watcher only runs on the first text change.
        viewBinding.fragmentComposeBarSendButton.isEnabled = false
        viewBinding.fragmentComposeBarSendButton.setOnClickListener {
            // The message string is built before the field is cleared below, so clearing does not
            // affect what is sent.
            ComposeBarViewModel(channelId).sendTextMessage("${this.viewBinding.fragmentComposeEditText.text}")
                    .untilFragmentDestroy()
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            // Setting the text to null fires afterTextChanged with empty text, which disables the
            // send button again.
            viewBinding.fragmentComposeEditText.text = null
        }
        viewBinding.fragmentComposeBarCameraButton.setOnClickListener {
            // The camera is launched only when the permission request emits true; a denial is
            // filtered out and the chain completes without action.
            RxPermissions(this@ComposeBarFragment)
                    .request(Manifest.permission.CAMERA)
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .filter { it }
                    .doOnNext {
                        val intent = CameraIntent.builder(requireContext()).build()
                        // Stored before launch so that onActivityResult can find the captured
                        // image, since the camera result is read from this Uri and not from the
                        // returned intent.
                        outputUri = intent.outputUri
                        // camera capture request code
                        startActivityForResult(intent, 901)
                    }
                    .ignoreElements()
                    .untilFragmentDestroy()
                    .allowInComplete()
                    .subscribe()
        }
        viewBinding.fragmentComposeBarImageGalleryButton.setOnClickListener {
            // gallery pick request code
            startActivityForResult(GalleryIntent.builder().build(), 902)
        }
    }

    private fun initKeyboard() {
        viewBinding.fragmentComposeBarMoreButton.setOnClickListener {
            // True when the panel is currently hidden, so each click flips the panel's state.
            val visible = viewBinding.fragmentComposeBarMore.visibility != View.VISIBLE
            toggleComposeBar(visible)
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Opening the panel hides the keyboard and drops focus, and closing it gives focus
            // back and forces the keyboard open.
            if (visible) {
                inputMethodManager.hideSoftInputFromWindow(requireView().findViewById<AppCompatEditText>(R.id.fragment_compose_edit_text).windowToken, 0)
                requireView().findViewById<AppCompatEditText>(R.id.fragment_compose_edit_text).clearFocus()
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.fragment_compose_edit_text).requestFocus()
                inputMethodManager.showSoftInput(requireView().findViewById(R.id.fragment_compose_edit_text), InputMethodManager.SHOW_FORCED)
            }
        }

        // Focusing the text field while the panel is open closes the panel, so keyboard and panel
        // are not shown together.
        requireView().findViewById<AppCompatEditText>(R.id.fragment_compose_edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && viewBinding.fragmentComposeBarMore.visibility == View.VISIBLE) toggleComposeBar(false)
        }
    }

    /**
     * Rotates the more button 0 to 45 degrees when opening and 45 to 0 when closing, over 200 ms.
     */
    private fun toggleComposeBar(isVisible: Boolean) {
        val v = when (isVisible) {
            true -> ObjectAnimator.ofFloat(this.viewBinding.fragmentComposeBarMoreButton, View.ROTATION, 0f, 45f)
            false -> ObjectAnimator.ofFloat(this.viewBinding.fragmentComposeBarMoreButton, View.ROTATION, 45f, 0f)
        }

        v.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) {}

            // The panel appears only after the rotation ends when opening.
            override fun onAnimationEnd(animation: Animator?) {
                when {
                    isVisible -> viewBinding.fragmentComposeBarMore.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}

            // When closing, the panel disappears at once as the animation starts.
            override fun onAnimationStart(animation: Animator?) {
                when {
                    !isVisible -> viewBinding.fragmentComposeBarMore.visibility = View.GONE
                }
            }
        })
        v.target = this.viewBinding.fragmentComposeBarMoreButton
        v.interpolator = AccelerateDecelerateInterpolator()
        v.duration = 200L
        v.start()
    }

    /**
     * Only RESULT_OK is handled: request 901 takes the stored camera Uri, and request 902 takes
     * the Uri in the returned data, which may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var uri: Uri? = null
        if (Activity.RESULT_OK == resultCode) {
            if (901 == requestCode) {
                uri = outputUri
            } else if (902 == requestCode && data != null) {
                uri = data.data
            }
        }

        // Any other request code, a cancelled result or a missing Uri sends nothing.
        uri?.let {
            ComposeBarViewModel(channelId).sendImageMessage(it)
                    .untilFragmentDestroy()
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    /**
     * Stores the channel id in the arguments Bundle, where onViewCreated reads it.
     */
    class Builder(private val cid: String) {
        fun build(): ComposeBarFragment {
            return ComposeBarFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_ID_KEY, cid)
                }
            }
        }
    }

}

/**
 * Bundle keys used for the channel id argument and for the saved camera Uri.
 */
private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"

private const val OUTPUT_URI_KEY = "OUTPUT_URI_KEY"

/**
 * Alpha values for the send button: fully opaque when there is text, half transparent when the
 * field is empty.
 */
private const val ENABLE_ALPHA = 1f

private const val DISABLE_ALPHA = .5f
