/*
 * Renders one text component of a card in a mention-aware edit field and keeps the stored
 * component in step with what is typed. When the view becomes visible it wires the field (mention
 * queries, delete key, focus, hashtag styling, highlight colour), fills it from the model, then
 * subscribes to throttled text changes. Each save goes through updateWithMetaData, which rebuilds
 * mention metadata from the field's spans and calls update on an io thread only when the stored
 * text differs. setUpView must run before the visibility and edit-mode callbacks, since they
 * dereference editText with !!.
 */
package com.syvavia.card.component.renderer

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syvavia.Models.UserDB
import com.syvavia.card.component.view.ComponentTextField
import com.syvavia.card.component.view.TextFieldView
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.intent.HashTagSearchIntent
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.TextFieldModel
import com.syvavia.card.util.hashtag.CardsLinkMovementMethod
import com.syvavia.card.util.hashtag.HashTagHelper
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Utilities
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.thread_.view.Indices
import com.syvavia.thread_.view.Mention
import com.google.common.base.Objects
import com.google.common.base.Strings
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import timber.log.Timber

open class TextFieldComponentRenderer : ComponentRenderer<TextFieldModel>(), TextFieldView,
    QueryTokenReceiver, TextWatcher {

    private var editText: ComponentTextField? = null
    private var hashTagHelper: HashTagHelper? = null
    private var imageView: ImageView? = null
    private var isDeleting = false
    private var syncText: TextView? = null
    /**
     * Mirrors the field's focus state from the focus listener and is reset when the view goes
     * away.
     */
    private var hasFocus = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.text_component_view, parent, false)
    }

    override fun getComponent(): ComponentDB {
        // Throws if no stored component has this id, because of the !! on the query result.
        return ComponentDBGetter.with()._idEqualTo(componentId)
            .get()!!
    }

    override fun onViewGone() {
        // Saves the current text before hiding, so an edit still inside a throttle window is not
        // lost.
        updateWithMetaData(editText!!.text.toString())
        hasFocus = false
        super.onViewGone()
    }

    override fun onViewVisible() {
        super.onViewVisible()
        setupTextField()
        updateView()
        subscribeTextChange()
        // The keyboard opens on its own only for a card not yet created whose field is still
        // empty.
        if (component.isCardCreated == false && (editText?.text == null || editText?.text?.isEmpty() == true)) {
            showKeyboard()
        }
    }

    override fun setUpView(rootView: View) {
        editText = rootView.findViewById(R.id.text_component_edit_text)
        imageView = rootView.findViewById(R.id.text_component_clear_imageview)
        syncText = rootView.findViewById(R.id.test_text)
        editText?.textFieldView = this
        // Registers this renderer as watcher, so afterTextChanged linkifies the text after every
        // edit.
        editText?.addTextChangedListener(this)
        imageView?.setOnClickListener { delete() }
        editText?.setOnClickListener { showFirstCursorIfEmpty() }
        syncText?.visibility = View.GONE
        super.setUpView(rootView)
    }

    override fun render() {
        updateView()
    }

    override fun onEditModeEnabled() {
        super.onEditModeEnabled()
        editText!!.isFocusable = true
        editText!!.isEnabled = true
    }

    override fun onEditModeDisabled() {
        super.onEditModeDisabled()
        editText!!.isFocusable = false
        editText!!.isEnabled = false
    }

    private fun setupTextField() {
        editText!!.setQueryTokenReceiver(this)
        editText!!.setSuggestionsVisibilityManager(cardContext!!.suggestionsVisibilityManager)
        // Returning false leaves the key event unconsumed, so the field still handles the key
        // itself.
        editText!!.setOnKeyListener(View.OnKeyListener { _, _, keyEvent ->
            checkForDelete(keyEvent)
            false
        })
        setupFocusChangeListener()
        setupHashTagHelper()

        // set highlight color
        val color =
            EkoSharedPreferences.themeColor().get()!!
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Keeps the theme hue at alpha 100 of 255: a theme colour 0xFF2196F3 becomes 0x642196F3,
        // about 39% opaque, so selected text stays readable.
        val newColor = Color.argb(100, red, green, blue)
        editText?.setHighlightColor(newColor)

        editText?.setBackgroundResource(android.R.color.transparent)
    }

    private fun setupHashTagHelper() {
        hashTagHelper = HashTagHelper.Creator.create(
            ContextCompat.getColor(context, R.color.primary_text),
            ContextCompat.getColor(
                context,
                R.color.card_hastag_background_color
            )
        ) { hashTag ->
            context.startActivity(HashTagSearchIntent(context, hashTag))
        }
        // Tapping a styled hashtag opens a hashtag search for it.
        hashTagHelper?.handle(editText)
    }

    private fun setupFocusChangeListener() {
        editText!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            if (hasFocus) {
                // Focus marks this component as the card's active one before the cursor is shown.
                cardContext!!.setActiveComponent(componentId)
                showFirstCursorIfEmpty()
            }
        }
    }

    private fun showFirstCursorIfEmpty() {
        if (editText?.text == null || editText?.text?.isEmpty() == true) {
            // Posted to the view's queue so the selection is set after the current click or focus
            // handling finishes.
            editText?.post {
                editText?.setSelection(0)
                editText?.isCursorVisible = true
            }
        }
    }


    private fun updateView() {
        editText!!.setModel(value, metaData)
        editText!!.setMovementMethod(CardsLinkMovementMethod.getInstance())
        // The cursor is put back at the start on every refresh.
        editText!!.setSelection(0)
        syncText!!.text = component.syncStatus
    }

    override fun onMentionChosen(mentionable: Mentionable) {
        editText!!.insertMention(mentionable)
        // The space ends the mention token, and the text is saved at once rather than waiting for
        // the throttled stream.
        editText!!.append(" ")
        editText!!.requestFocus()
        updateWithMetaData(editText!!.text.toString())
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Example: cursor at 6 with token "@bob" (length 4) gives index 2, and a request is sent
        // only if the character at 2 is '@'.
        val startAtSymbol = editText!!.selectionStart - queryToken.tokenString.length
        // A mention request is only sent when that index holds '@' and is zero or greater. A
        // token starting at the very first character also triggers a request.
        val startAtSymbolIsTrue =
            editText!!.selectionStart > 0 && startAtSymbol >= 0 && editText!!.text!![startAtSymbol] == '@'
        if (queryToken.explicitChar == '@' && startAtSymbolIsTrue) {
            cardContext!!.requestMentions(
                this,
                content.getCardId(), queryToken
            )
        }
        // Names the single suggestion bucket for the library; the suggestions themselves arrive
        // later through the card context.
        return listOf("mentions")
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Marks URLs, emails and phone numbers in the edited text as clickable links.
        s?.let { Linkify.addLinks(s, Linkify.ALL) }
    }

    private fun updateWithMetaData(text: String) {
        // Built before the io hop because it reads mention spans from the field on the calling
        // thread.
        val model = createModel()
        Maybe.fromCallable {
            // A missing component becomes the PROXY value and is dropped by the first filter, so
            // nothing is written.
            ComponentDBGetter.with()._idEqualTo(componentId)
                .get()
                ?: Components.PROXY
        }
            .filter { componentDB -> !componentDB.equals(Components.PROXY) }
            .filter { componentDB ->
                ComponentType.fromApiString(componentDB.type) == ComponentType.TEXT
            }
            .filter { componentDB ->
                !Objects.equal(
                    Strings.nullToEmpty(componentDB.data.value),
                    Strings.nullToEmpty(text)
                )
            }
            .map { update(text, model) }
            .subscribeOn(Schedulers.io())
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    private fun createModel(): TextFieldModel {
        val metadata = metaData
                ?: TextFieldModel()
        // Replaces any mentions in the existing metadata with those parsed from the field,
        // changing that metadata object in place.
        metadata.userMentions = mentions
        for (user in metadata.userMentions) {
            // first and last names are not kept in the stored metadata
            user.firstname = null
            user.lastname = null
        }
        return metadata
    }

    private fun checkForDelete(keyEvent: KeyEvent) {
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
            // Backspace on an empty field with the cursor at 0 deletes the whole component, not
            // just a character.
            if (editText!!.selectionStart == 0 && editText!!.text!!.length <= 0) {
                isDeleting = true
                delete()
            }
        }
    }

    private val mentions: List<Mention>
        get() {
            val spans = ArrayList<MentionSpan>()
            val mentions = mutableListOf<Mention>()
            val mentionableLength = editText!!.mentionsText.length
            var i = 0
            while (i < mentionableLength) {
                val span = editText!!.mentionsText.getMentionSpanStartingAt(i)
                if (span != null && !spans.contains(span)) {
                    spans.add(span)
                    val mentionable = span.mention
                    when {
                        mentionable is UserDB -> {
                            val indices =
                                Indices(i, mentionable.spanLength)
                            mentions.add(
                                Mention(
                                    mentionable.get_id(),
                                    mentionable.firstname,
                                    mentionable.lastname,
                                    indices
                                )
                            )
                        }
                        mentionable is GeneralMentionsData -> Timber.d("Currently didn't support general mention")
                    }
                }
                i++
            }
            return mentions
        }

    /**
     * Posted so focus and the keyboard request run after the current pass of view work.
     */
    private fun showKeyboard() {
        editText?.post {
            editText?.requestFocus()
            Utilities.showKeyboard(editText)
        }
    }

    private fun subscribeTextChange() {
        // throttleLast emits the latest text at the end of each 1500 ms window on the main thread.
        val formTextChangeFlowable: Flowable<TextViewAfterTextChangeEvent> =
            RxTextView.afterTextChangeEvents(editText!!).skipInitialValue().toFlowable(BackpressureStrategy.BUFFER)
                .throttleLast(
                    1500L,
                    TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread()
                )

        // throttleFirst emits the first change at once, then ignores changes for 1500 ms.
        val formTextChangeFlowableForAPI: Flowable<TextViewAfterTextChangeEvent> = RxTextView.afterTextChangeEvents(editText!!)
                .skipInitialValue()
                .toFlowable(BackpressureStrategy.BUFFER)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

        // With both streams merged, typing from 0 to 3000 ms saves at 0 (first), then the latest
        // text near 1500 and 3000 ms, so the start and end of a burst are both stored.
        Flowable
            .merge(
                formTextChangeFlowableForAPI,
                formTextChangeFlowable
            )
            .untilLifecycleEnd(rootView)
            .doOnComplete {

                // The stream completes with the root view's lifecycle, and the final text is saved
                // at that point.
                updateWithMetaData(editText!!.text.toString())
            }
            .subscribe({ event ->

                updateWithMetaData(event.editable().toString())
                // Tells the card context that this component was edited after each save request.
                cardContext?.onComponentEdit()
            }, ErrorConsumer())
    }
}
