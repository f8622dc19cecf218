package com.syvavia.cards.presentation.component.renderer

import com.syvavia.card.component.renderer.CheckboxComponentRenderer
import com.syvavia.cards.presentation.component.renderer.view.MentionableComponent
import com.syvavia.cards.presentation.component.renderer.view.TextComponentListener
import com.syvavia.realm.UserDBGetter
import com.linkedin.android.spyglass.tokenization.QueryToken

/**
 * A checklist item of a card: the card part's checkbox renderer, editable when enableEdit, under
 * the class the component list's builder picks for CHECKBOX components; a mention chosen through
 * the listener goes in as the user's mention.
 */
class CheckBoxComponent(enableEdit: Boolean, val listener: TextComponentListener) :
    CheckboxComponentRenderer(), MentionableComponent {

    init {
        this.enableEdit = enableEdit
    }

    override fun onMention(userId: String, name: String, token: QueryToken) {
        UserDBGetter.with()._idEqualTo(userId).get()?.let { onMentionChosen(it) }
    }
}
