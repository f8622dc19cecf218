/*
 * Shows a bottom status bar on card screens, either an offline notice or a notice that a named
 * user is editing, with the title and description filled from string resources. Each present call
 * first runs show(), which slides the bar up only while the barShown flag is false. hide() clears
 * that flag and slides the bar down.
 */
package com.syvavia.card.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.syvavia.common.view.BaseCustomView
import com.syvavia.eko.R
import com.syvavia.eko.Utils.AnimationHelper

class CardBottomStatusView : BaseCustomView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        ButterKnife.bind(this, inflate(context, R.layout.view_card_bottom_bar, this))
        // Hidden until a present call; show() only animates when the bar isn't already shown.
        visibility = View.GONE
    }

    fun presentOfflineMode() {
        show()
        // Text is set after show(), so a repeated present call only swaps the text without
        // replaying the slide-up animation.
        findViewById<TextView>(R.id.card_bottom_bar_title_textview).text = context.getString(R.string.card_offline_title)
        findViewById<TextView>(R.id.card_bottom_bar_desc_textview).text = context.getString(R.string.card_offline_desc)
    }

    fun presentLockCard(userName: String) {
        show()
        // The same userName fills the format placeholder in both the title and the description
        // strings.
        findViewById<TextView>(R.id.card_bottom_bar_title_textview).text = context.getString(R.string.card_someone_editing_title, userName)
        findViewById<TextView>(R.id.card_bottom_bar_desc_textview).text = context.getString(R.string.card_someone_editing_desc, userName)
    }

    /**
     * Tracks whether the bar is logically shown, not its visibility; hide() never sets GONE
     * itself.
     */
    private var barShown = false

    fun hide() {
        // Marks the bar as not shown, so a later show() replays the slide-up.
        barShown = false
        AnimationHelper.translateDownAnim(this, 500)
    }

    private fun show() {
        // Guards against replaying the slide-up when present calls arrive back to back, for
        // example offline and then lock.
        if (!barShown) {
            barShown = true
            visibility = View.VISIBLE
            AnimationHelper.translateUpAnim(this, 500)
        }
    }

}
