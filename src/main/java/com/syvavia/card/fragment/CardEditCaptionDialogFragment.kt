/*
 * Shows a dialog for editing a card caption, prefilled with the entry string from its arguments,
 * and emits the edited text to subscribers when the add button is tapped. newInstance stores the
 * entry in a Bundle and shows the dialog right away, so the caller subscribes through asFlowable
 * on the fragment it gets back. Once the view exists, onViewCreated fills the field and wires the
 * add, cancel and clear buttons. It also keeps the clear icon visible only while the field holds
 * text, and tints the buttons. Add and cancel both hide the keyboard and dismiss, but only add
 * pushes a value into the subject.
 */
package com.syvavia.card.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.fragment.app.FragmentManager

import com.syvavia.App.EkoDialogFragment
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Utilities
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class CardEditCaptionDialogFragment : EkoDialogFragment() {

    /**
     * A PublishSubject keeps no history, so a caption emitted before a subscriber attaches is not
     * replayed to it later.
     */
    private val editCaptionPublishSubject = PublishSubject.create<String>()

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_caption_edit, container, false)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the soft keyboard together with the dialog, so the user can type without first
        // tapping the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        val oldTextEntry = arguments?.getString(INTENT_EXTRA_STRING_ENTRY)
        setTitle(oldTextEntry)
        setupCaption(oldTextEntry)
        setupButtons()
        subscribeTextChange()
        colorizeViews()
    }

    private fun setTitle(entryString: String?) {
        if (TextUtils.isEmpty(entryString)) {

        } else {

        }
        view?.findViewById<TextView>(R.id.caption_title_textview)?.setText(getString(R.string.card_caption_title))
    }

    private fun setupCaption(entryString: String?) {
        this.view?.findViewById<MaterialEditText>(R.id.card_caption_edittext)?.setText(entryString)
        // Puts the cursor after the last character: for "Beach" the selection is 5, and for a null
        // entry it is 0.
        this.view?.findViewById<MaterialEditText>(R.id.card_caption_edittext)?.setSelection(entryString?.length ?: 0)
        // This is needed here because the text watcher is only added later in subscribeTextChange,
        // so it does not see this first setText.
        this.view?.findViewById<ImageView>(R.id.card_caption_delete_imageview)?.visibility = ViewVisibilitys.fromBoolean((entryString?.length ?: 0) > 0)
    }

    private fun setupButtons() {
        this.view?.findViewById<TextView>(R.id.card_add_caption_textview)?.setOnClickListener {
            // The current text is sent even when it is empty, and the dialog is dismissed whether
            // or not the field was found.
            this.view?.findViewById<MaterialEditText>(R.id.card_caption_edittext)?.text?.let {
                editCaptionPublishSubject.onNext(it.toString())
            }
            Utilities.hideKeyboard(this.view?.findViewById(R.id.card_caption_edittext))
            dismiss()
        }
        this.view?.findViewById<RelativeLayout>(R.id.card_cancel_caption_button)!!.setOnClickListener {
            Utilities.hideKeyboard(this.view?.findViewById(R.id.card_caption_edittext))
            dismiss()
        }

        this.view?.findViewById<ImageView>(R.id.card_caption_delete_imageview)!!.setOnClickListener {
            // Clearing the field fires afterTextChanged, which then hides this icon.
            this.view?.findViewById<MaterialEditText>(R.id.card_caption_edittext)?.setText("")
        }
    }

    private fun subscribeTextChange() {
        this.view?.findViewById<MaterialEditText>(R.id.card_caption_edittext)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including typing, pasting and the clear icon's setText, so
            // the icon's visibility always follows the field's contents.
            override fun afterTextChanged(s: Editable?) {
                val string: String? = s?.toString()
                val isEmpty = string == null || string.isEmpty()
                this@CardEditCaptionDialogFragment.view?.findViewById<ImageView>(R.id.card_caption_delete_imageview)?.visibility = ViewVisibilitys.fromBoolean(!isEmpty)
            }

        })
    }

    private fun colorizeViews() {
        Colorizer
                .apply(ColorType.ACTION_COLOR)
                .toTextColor()
                .on(
                        this.view?.findViewById<TextView>(R.id.card_cancel_caption_textview),
                        this.view?.findViewById<TextView>(R.id.card_add_caption_textview)
                )

        Colorizer
                .apply(ColorType.ACTION_COLOR)
                .toColorFilter()
                .on(this.view?.findViewById<ImageView>(R.id.card_caption_delete_imageview))
    }

    /**
     * BUFFER keeps emissions that a slow downstream has not yet requested instead of dropping
     * them; every call wraps the same subject.
     */
    fun asFlowable(): Flowable<String> {
        return this.editCaptionPublishSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    companion object {
        private const val INTENT_EXTRA_STRING_ENTRY = "com.syvavia.eko.STRING_ENTRY"
        private const val FRAG_TAG = "com.syvavia.eko.CARD_EDIT_CAPTION_DIALOG"
        /**
         * The dialog is shown before this returns, so the caller only has to subscribe to
         * asFlowable on the result before the user can tap add.
         */
        fun newInstance(fragmentManager: FragmentManager, entry: String): CardEditCaptionDialogFragment {
            val fragment = CardEditCaptionDialogFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_EXTRA_STRING_ENTRY, entry)
            fragment.arguments = bundle
            fragment.show(fragmentManager, FRAG_TAG)
            return fragment
        }
    }
}
