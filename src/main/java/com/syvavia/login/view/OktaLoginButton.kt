/*
 * Compound login button that inflates a card layout holding a logo, a title and a progress bar
 * into itself. It sets the title to Roboto Medium with the Okta label. Every constructor calls
 * initView, which subclasses override to change only the logo and label. showProgress switches
 * between the idle and loading looks by toggling enabled state, card colour and spinner
 * visibility. reset returns the button to idle.
 */
package com.syvavia.login.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.syvavia.eko.R

open class OktaLoginButton : LinearLayout {
    /**
     * These view references stay null until initView runs, and remain null if the layout lacks a
     * matching id, so every use is null-safe.
     */
    protected var title: TextView? = null
    protected var progress: ProgressBar? = null
    protected var buttonLogin: CardView? = null

    protected var logo: ImageView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Because constructors call this, an override runs before the subclass's own property
     * initializers, so it must not rely on them.
     */
    protected open fun initView() {
        val view = inflate(getContext(), R.layout.button_login_okta, this)
        logo = view.findViewById(R.id.logo)
        title = view.findViewById(com.syvavia.R.id.title)
        progress = view.findViewById(com.ekocustom.ascender.R.id.progress)
        buttonLogin = view.findViewById(R.id.button_login)
        val typeFace =
            Typeface.createFromAsset(getContext().assets, "Roboto-Medium.ttf")
        title?.typeface = typeFace
        title?.setText(R.string.sign_in_with_okta)
    }

    fun showProgress(showProgress: Boolean) {
        // While loading, the view is disabled, so it ignores clicks until progress is hidden
        // again.
        isEnabled = !showProgress
        buttonLogin?.setCardBackgroundColor(
            if (showProgress) -0x2c2c2d else -0x1
        )
        progress?.visibility = if (showProgress) VISIBLE else GONE
    }

    fun reset() {
        // Same as showProgress(false): the button is enabled, the idle colour is set and the
        // spinner is hidden.
        showProgress(false)
    }
}
