/*
 * Draws a contact row as a loading skeleton. The name, title and avatar get the preview
 * background. The text is transparent runs of spaces, so each bar has a width. The action icon is
 * removed and the checkbox ignores taps. inflate builds view_user_picker_item without attaching it
 * to the parent.
 */
package com.syvavia.presentation.userpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.data.contact.ContactPlaceholderItem
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.google.common.base.Strings

class UserPickerPlaceholderRenderer : BaseRenderer<ContactPlaceholderItem>() {
    @BindView(com.ekocustom.ascender.R.id.contact_name_text_view)
    lateinit var name: TextView
    @BindView(com.ekocustom.ascender.R.id.contact_title_text_view)
    lateinit var title: TextView
    @BindView(R.id.contact_avatar_image_view)
    lateinit var avatar: AvatarView
    @BindView(R.id.contact_action_image_view)
    lateinit var action: ImageView
    @BindView(com.ekocustom.ascender.R.id.contact_checkbox)
    lateinit var checkbox: CheckBox

    override fun render() {
        name.setBackgroundResource(R.drawable.bg_contact_preview)
        title.setBackgroundResource(R.drawable.bg_contact_preview)
        // Transparent text hides the spaces set below, so only the background shape shows.
        name.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        title.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        // The spaces give the TextViews a measured width: 30 for the name and 25 for the title, so
        // the two bars differ in length.
        name.text = Strings.repeat(" ", 30)
        title.text = Strings.repeat(" ", 25)
        avatar.setBackgroundResource(R.drawable.bg_contact_preview)
        // GONE takes the icon out of the layout rather than leaving an empty slot.
        action.visibility = View.GONE
        // The checkbox stays visible in the skeleton but does not react to taps.
        checkbox.isClickable = false
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToRoot is false, so the parent only supplies layout params here.
        return inflater.inflate(R.layout.view_user_picker_item, parent, false)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
