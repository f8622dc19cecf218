/*
 * Draws one picker row from a ContactListItem. render shows a full contact for ContactItem content
 * and a grey placeholder for any other entry. Each path sets the backgrounds, text colours and
 * text the other path changes, so a reused row never keeps the previous look. A click on a contact
 * row hands its contact to the callback, and the callback's current search keyword highlights
 * matching text in the name and title. Subclasses may override renderContact, onContactClicked and
 * contactItem.
 */
package com.syvavia.presentation.userpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.contact.ContactItem
import com.syvavia.data.contact.ContactListItem
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.workflow.presentation.util.WorkflowTextUtils
import com.google.common.base.Strings

abstract class UserPickerContactRenderer(val callback: UserPickerRendererCallback) : BaseRenderer<ContactListItem>() {

    @BindView(R.id.contact_avatar_image_view)
    lateinit var avatar: AvatarView

    @BindView(com.ekocustom.ascender.R.id.contact_name_text_view)
    lateinit var name: TextView

    @BindView(com.ekocustom.ascender.R.id.contact_title_text_view)
    lateinit var title: TextView

    @BindView(R.id.contact_action_image_view)
    lateinit var action: ImageView

    @BindView(R.id.contact_layout)
    lateinit var contactLayout: RelativeLayout


    /**
     * Makes clone public while keeping the base class's behaviour.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.view_user_picker_item, parent, false)
    }

    override fun render() {
        // Null content also falls into the placeholder branch.
        when (content) {
            is ContactItem -> renderContact((content as ContactItem?)!!)
            else -> {
                renderPlaceholder()
            }
        }
    }

    /**
     * Reads the content at click time and returns null without calling back when it is not a
     * ContactItem.
     */
    open fun onContactClicked() = contactItem()?.run {
        callback.onContactSelected(this.contact)
    }

    open fun renderContact(contactItem: ContactItem) {
        with(contactItem) {
            // Resource 0 removes the placeholder bar background from both text views.
            name.setBackgroundResource(0)
            title.setBackgroundResource(0)
            name.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
            title.setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
            name.text = Strings.nullToEmpty(contact.getName(Contacts.getNameSettings()))
            title.text = Strings.nullToEmpty(contact.position)
            // Avatar background set by the placeholder is cleared here.
            avatar.setBackgroundResource(0)
            // The cast throws ClassCastException if the contact is not a Contact.
            avatar.withContact(contact as Contact)
            // The action icon is hidden in both the contact and the placeholder paths.
            action.visibility = View.GONE
            contactLayout.setOnClickListener{ onContactClicked() }
            // Highlighting runs after the text is set, since it styles the text already shown.
            highlightTextView(Strings.nullToEmpty(contact.getName(Contacts.getNameSettings())), name)
            highlightTextView(Strings.nullToEmpty(contact.position), title)
        }
    }

    private fun renderPlaceholder() {
        name.setBackgroundResource(R.drawable.bg_contact_preview)
        title.setBackgroundResource(R.drawable.bg_contact_preview)
        name.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        title.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        // Runs of 30 and 25 transparent spaces give the grey bars a width without showing any
        // text.
        name.text = Strings.repeat(" ", 30)
        title.text = Strings.repeat(" ", 25)
        avatar.setBackgroundResource(R.drawable.bg_contact_preview)
        action.visibility = View.GONE
    }

    /**
     * Returns null for placeholders and for null content.
     */
    open fun contactItem(): ContactItem? {
        val content: ContactListItem? = this.content
        return if (content !is ContactItem) {
            null
        } else content
    }

    private fun highlightTextView(title: String, textView: TextView) {
        // Empty strings skip highlighting, so a missing name or title stays plain.
        if (title.isNotEmpty()) {
            WorkflowTextUtils.setHighlight(context, callback.onGetKeywordSearch(), title, textView)
        }
    }
}
