/*
 * Shows a card's checkbox component: a checkbox next to an editable text field that supports
 * @-mentions, links and hashtags, backed by the ComponentDB whose id is componentId. setUpView
 * binds the views, then onViewVisible wires the text field, fills it from value and metaData, and
 * subscribes to text changes that go to update with a TextFieldModel carrying the mentions parsed
 * from the text. Edit mode switches focus and clickability on or off. Enter at the end of the text
 * inserts a new checkbox component, and delete in an empty field turns this component into a text
 * component. hasFocus is set by the focus listener and gates link and newline handling in
 * onTextChange.
 */
package com.syvavia.card.component.renderer

import android.graphics.Color
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import butterknife.OnTextChanged
import com.syvavia.Models.UserDB
import com.syvavia.card.component.view.ComponentTextField
import com.syvavia.card.component.view.TextFieldView
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.intent.HashTagSearchIntent
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.TextFieldModel
import com.syvavia.card.util.hashtag.CardsLinkMovementMethod
import com.syvavia.card.util.hashtag.HashTagHelper
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.thread_.view.Indices
import com.syvavia.thread_.view.Mention
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.annotation.Nullable
import timber.log.Timber

open class CheckboxComponentRenderer : ComponentRenderer<TextFieldModel>(), TextFieldView, QueryTokenReceiver {

    /**
     * Null until setUpView runs; most methods use !! on these views, so they must only be called
     * after setUpView.
     */
    private var checkBox: CheckBox? = null
    private var editText: ComponentTextField? = null

    /**
     * Mirrors the text field's focus and is reset to false in onViewGone, so onTextChange ignores
     * text set from code while the field is not focused.
     */
    private var hasFocus: Boolean = false
    /**
     * Set to true by checkForDelete just before the component is converted to a text component.
     */
    private var isDeleting: Boolean = false

    public override fun clone(): Any {
        return super.clone()
    }

    override fun setUpView(rootView: View) {
        editText = rootView.findViewById(R.id.checkbox_component_edit_text)
        checkBox = rootView.findViewById(R.id.checkbox_component_checkbox)
        editText?.let {
            it.textFieldView = this
        }
        checkBox?.let {
            // The click listener runs after the checkbox has toggled, so updateCheck receives the
            // new checked state.
            it.setOnClickListener { updateCheck(checkBox?.isChecked) }
        }

        editText?.let {
            it.setOnClickListener {
                // A tap on an empty field puts a visible cursor at position 0.
                showFirstCursor()
            }
        }

        super.setUpView(rootView)
    }

    override fun getComponent(): ComponentDB {
        // Throws if no ComponentDB with componentId exists.
        return ComponentDBGetter.with()._idEqualTo(componentId).get()!!
    }

    override fun onViewVisible() {
        super.onViewVisible()
        setupTextField()
        updateView()
        // Subscribing after updateView, together with skipInitialValue, keeps the text loaded from
        // the model from being sent back as an edit.
        subscribeTextChange()
    }

    override fun onViewGone() {
        // Saves the current text and mentions on hide, because the last throttled edit may not
        // have been emitted yet.
        updateWithMetaData(editText!!.text.toString())
        hasFocus = false
        super.onViewGone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.checkbox_component_view, parent, false)
    }

    override fun render() {
        updateView()
    }

    override fun onEditModeEnabled() {
        super.onEditModeEnabled()
        editText!!.isFocusable = true
        checkBox!!.isClickable = true
        editText!!.isEnabled = true
    }

    override fun onEditModeDisabled() {
        super.onEditModeDisabled()
        editText!!.isFocusable = false
        checkBox!!.isClickable = false
        editText!!.isEnabled = false
    }

    override fun onMentionChosen(mentionable: Mentionable) {
        // The mention goes in first and a space follows, so the saved metadata already includes
        // the new mention span.
        editText!!.insertMention(mentionable)
        editText!!.append(" ")
        editText!!.requestFocus()
        updateWithMetaData(editText!!.text.toString())
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Example: for the text "hi @jo" with the cursor at 6 and a token string of length 3,
        // wordIndexStart is 3, which holds '@', so mentions are requested.
        val wordIndexStart: Int = editText!!.selectionStart - queryToken.tokenString.length
        // Mentions are requested only when an '@' sits at wordIndexStart and that index is 0 or
        // above, so an '@' at the very first character also requests mentions.
        val isAtSignNmIs: Boolean = editText!!.selectionStart > 0 && wordIndexStart >= 0 && editText!!.text!![wordIndexStart] == '@'

        if (queryToken.explicitChar == '@' && isAtSignNmIs) {
            cardContext!!.requestMentions(this, content.cardId, queryToken)
        }
        // The same single bucket name is returned whether or not mentions were requested.
        return Arrays.asList("mentions")
    }

    private fun setupTextField() {
        editText!!.setQueryTokenReceiver(this)
        editText!!.setSuggestionsVisibilityManager(cardContext!!.suggestionsVisibilityManager)
        editText!!.setOnKeyListener { _, _, keyEvent ->
            checkForDelete(keyEvent)
            // Returning false leaves the key event unconsumed, so the field still handles the
            // keystroke normally.
            false
        }
        setupFocusChangeListener()
        setupHashTagHelper()

        val themeColor = EkoSharedPreferences.themeColor().get()!!
        // Theme color with alpha 100 of 255, used as the text selection highlight.
        val mHighlightColor = Color.argb(100, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor))
        editText?.let {
            it.highlightColor = mHighlightColor
        }
        editText?.let {
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun setupHashTagHelper() {
        // Hashtags get text and background colors, and a tap on one starts a hashtag search
        // activity.
        val hashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(context, R.color.primary_text), ContextCompat.getColor(context, R.color.card_hastag_background_color)) { hashTag ->
            val intent = HashTagSearchIntent(context, hashTag)
            context.startActivity(intent)
        }
        hashTagHelper.handle(editText)
    }

    private fun setupFocusChangeListener() {
        editText!!.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, newHasFocus: Boolean) {
                hasFocus = newHasFocus
                if (newHasFocus) {
                    cardContext!!.setActiveComponent(componentId)
                    showFirstCursor()
                }
            }
        })
    }

    private fun showFirstCursor() {
        if (editText?.text.isNullOrEmpty()) {
            // Posted so the selection and cursor are set after the pending click or focus handling
            // has run.
            editText?.post {
                editText?.setSelection(0)
                editText?.setCursorVisible(true)
            }
        }
    }

    private fun updateView() {
        editText!!.setModel(value, metaData)
        editText!!.setMovementMethod(CardsLinkMovementMethod.getInstance())
        // The cursor is placed after the loaded text.
        editText!!.setCursorPositionToLast()
        val isChecked: Boolean? = content?.data?.isChecked
        // A missing data object or flag shows as unchecked.
        checkBox!!.isChecked = isChecked ?: false
    }

    @OnTextChanged(R.id.checkbox_component_edit_text)
    @Nullable
    fun onTextChange(charSequence: CharSequence) {
        if (hasFocus) {
            editText?.let {
                Linkify.addLinks(it, Linkify.ALL)
            }

            checkForNewLine(charSequence)
        }
    }

    private fun checkForNewLine(charSequence: CharSequence) {
        // Enter at the end of the text removes every newline from the field, then inserts a new
        // checkbox component with empty text after this one.
        if (charSequence.isNotEmpty() && charSequence.last() == '\n') {
            editText!!.setModel(editText!!.text.toString().replace("\n", ""), createModel())
            insert(ComponentType.CHECKBOX, "", null)
        }
    }

    private fun updateWithMetaData(text: String) {
        update(text, createModel())
    }

    private fun createModel(): TextFieldModel {
        // Reuses the existing metaData or starts a new model, then replaces its user mentions with
        // those parsed from the current text.
        var model = metaData
        if (model == null) {
            model = TextFieldModel()
        }
        model.userMentions = mentions
        for (mention in model.userMentions) {
            // Names are cleared, so only the user id and indices are kept in the saved model.
            mention.firstname = null
            mention.lastname = null
        }
        return model
    }

    private fun checkForDelete(keyEvent: KeyEvent) {
        // Only a key-down of delete with the cursor at 0 in an empty field applies. It replaces
        // this component with an empty text component.
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL && editText!!.selectionStart == 0 && editText!!.text!!.isEmpty()) {
            isDeleting = true
            cardContext?.updateComponent(componentId, ComponentDataDB(), ComponentType.TEXT)
        }
    }

    private val mentions: List<Mention>
        get() {
            val spans = ArrayList<MentionSpan>()
            val mentions = ArrayList<Mention>()

            // Every index is checked for a span starting there, and the contains check stops a
            // span from being counted twice.
            val n = editText!!.mentionsText.length
            var i = 0
            while (i < n) {
                val span = editText!!.mentionsText.getMentionSpanStartingAt(i)
                if (span != null && !spans.contains(span)) {
                    spans.add(span)

                    val mentionable = span.mention
                    if (mentionable is UserDB) {
                        // The indices hold the span's start in the text and the span length
                        // reported by the user.
                        val indices = Indices(i, mentionable.spanLength)
                        mentions.add(Mention(mentionable._id, mentionable.firstname, mentionable.lastname, indices))

                    } else if (mentionable is GeneralMentionsData) {
                        // General mentions are logged and left out of the result.
                        Timber.d("Currently didn't support general mention")
                    }
                }
                i++
            }
            return mentions
        }

    private fun subscribeTextChange() {
        // throttleLast emits the latest event of each 1500 ms window, giving the end state of a
        // burst of typing.
        val tfObs: Flowable<TextViewAfterTextChangeEvent> = RxTextView.afterTextChangeEvents(editText!!)
            .skipInitialValue()
            .toFlowable(BackpressureStrategy.BUFFER)
            .throttleLast(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

        // throttleFirst emits the first event of a 1500 ms window and drops the rest, giving the
        // start of a burst.
        val obs: Flowable<TextViewAfterTextChangeEvent> = RxTextView.afterTextChangeEvents(editText!!)
            .skipInitialValue()
            .toFlowable(BackpressureStrategy.BUFFER)
            .throttleFirst(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

        // Merging first and last throttling saves both the start and the end of a burst of edits
        Flowable.merge(obs, tfObs).untilLifecycleEnd(rootView)
            .doOnComplete {
                // When the lifecycle ends, the stream completes and the final text is saved once
                // more.
                updateWithMetaData(editText!!.text.toString())
            }
            .subscribe({ event ->
                var text = if (event.editable()!!.isNotEmpty() && event.editable()?.last() == '\n') {
                    // Any trailing Enter is stripped together with every other newline before the
                    // text is saved, matching checkForNewLine.
                    event.editable().toString().replace("\n", "")
                } else {
                    event.editable().toString()
                }

                updateWithMetaData(text)
                // Tells the card context an edit happened after each throttled save.
                cardContext?.onComponentEdit()
            }, ErrorConsumer())
    }

}
