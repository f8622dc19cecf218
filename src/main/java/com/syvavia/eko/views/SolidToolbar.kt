package com.syvavia.eko.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import com.syvavia.Models.User
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.presentation.profile.myprofile.MyProfileActivity
import com.syvavia.util.Colors
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import kotlinx.android.synthetic.main.toolbar_solid_with_avatar.view.*

class SolidToolbar : ColoredToolbar {


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // Inflation must come first: the synthetic view references below resolve only after the layout
    // is attached to this view. A title that the base constructor set from the layout is shown then.
    private fun init() {
        inflate(context, R.layout.toolbar_solid_with_avatar, this)
        toolbar_title_textview.text = title
        setBackgroundColor(Colors.theme())
        // Until setAvatar is called, the avatar shows the placeholder contact User.ERROR.
        toolbar_avatar.oval().withContact(User.ERROR)
    }

    // Both title overrides also write the custom title view, so text set either way shows in the
    // inflated layout as well. The base constructor sets a layout's title before init has inflated
    // that view; init then shows it.
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbar_title_textview?.text = title
    }

    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        toolbar_title_textview.setText(resId)
    }

    fun setAvatar(contact: Contact) {
        toolbar_avatar.oval().withContact(contact)
    }


    fun showAvatar(show: Boolean) {
        toolbar_avatar.visibility = ViewVisibilitys.fromBoolean(show)
    }

    fun showBackToHome(show: Boolean) {
        toolbar_back_home.visibility = ViewVisibilitys.fromBoolean(show)
    }

    // After the base icons are tinted, the back-home icon takes the same color, so it stays
    // matched when the color changes.
    override fun colorizeIcons() {
        super.colorizeIcons()
        toolbar_back_home.colorFilter = ColorFilters.CustomeColorInt(color)
    }

    private fun openMyProfile() {
        context.startActivity(Intent(context, MyProfileActivity::class.java))
    }

    // The listener goes only on the back-home icon; it does nothing visible until
    // showBackToHome(true).
    fun setOnToolbarBackPressListener(onClickListener: View.OnClickListener){
        toolbar_back_home.setOnClickListener(onClickListener)
    }
}
