/*
 * Renders the card misc component. It inflates its layout, finds the misc view in that layout and
 * registers itself as the view's click listener, then initialises the view with the card id each
 * time it becomes visible.
 */
package com.syvavia.card.component.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syvavia.card.customview.CardMiscView
import com.syvavia.eko.R

open class CardMiscComponentRenderer: ComponentRenderer<String>(), CardMiscView.OnCardMiscClickListener {

    private var cardMiscView: CardMiscView? = null

    override fun onViewVisible() {
        super.onViewVisible()
        // This depends on setUpView having found the view first. A null component falls back to an
        // empty card id.
        cardMiscView!!.init(component?.cardId ?: "")
    }

    override fun setUpView(rootView: View) {
        super.setUpView(rootView)
        cardMiscView = rootView.findViewById(R.id.card_misc_component_view)
        // The listener is attached only when the layout actually contains the misc view.
        if (cardMiscView != null)
            cardMiscView!!.onCardMiscClickListener = this
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        // With attachToRoot set to false, the parent only supplies layout params and the caller
        // adds the view.
        return inflater.inflate(R.layout.component_card_misc_view, parent, false)
    }

    override fun render() {

    }

    override fun onClearDueDateClick() {

    }

    override fun onClearPriorityClick() {

    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
