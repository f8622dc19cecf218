/*
 * OneLogin variant of the login button that keeps the parent's layout, font and progress behaviour
 * and replaces only the logo and label.
 */
package com.syvavia.login.view

import android.content.Context
import android.util.AttributeSet

import com.syvavia.eko.R

class OneLoginButton : OktaLoginButton {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        // The parent call must come first so the logo and title views exist before they are
        // changed here.
        super.initView()
        logo?.setImageResource(R.drawable.ic_one_login)
        title?.setText(R.string.sign_in_with_onelogin)
    }

}
