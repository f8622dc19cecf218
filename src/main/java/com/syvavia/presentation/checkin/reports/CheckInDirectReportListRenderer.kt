/*
 * Renders one direct-report row. inflate looks up the avatar, title, subtitle, text box, options
 * button and progress bar once, and render fills them from the current content on each bind. A
 * loading item shows the progress bar and detaches both click listeners. Otherwise the options
 * button opens a popup menu that reports a removal to contactItemClickListener, and tapping the
 * text area reports a contact click.
 */
package com.syvavia.presentation.checkin.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.syvavia.common.view.PopupMenus
import com.syvavia.contacts.ContactOptionAction
import com.syvavia.contacts.model.ContactItemClickListener
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.pedrogomez.renderers.Renderer

class CheckInDirectReportListRenderer(val contactItemClickListener: ContactItemClickListener) :
    Renderer<CheckInDirectReportListItem>() {

    /**
     * These views are lateinit and assigned only in inflate, so render must not run before
     * inflate.
     */
    lateinit var avatar: AvatarView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var textBox: LinearLayout
    lateinit var buttonOptions: ImageView
    lateinit var progressBar: ProgressBar

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.item_contact, parent, false)
        // The avatar and title ids come from other R classes than the rest, and each id must exist
        // in R.layout.item_contact for its lookup to find a view.
        this.avatar = view.findViewById(com.ekocustom.ascender.R.id.avatar)
        this.buttonOptions = view.findViewById(R.id.button_options)
        this.progressBar = view.findViewById(R.id.progress_loading)
        this.title = view.findViewById(com.syvavia.R.id.title)
        this.subtitle = view.findViewById(R.id.subtitle)
        this.textBox = view.findViewById(R.id.text_box)
        return view
    }

    override fun setUpView(rootView: View?) {
        //no-op
    }

    override fun hookListeners(rootView: View?) {
        //no-op
    }

    override fun render() {
        avatar.withContact(content)
        title.text = content.getName(Contacts.getNameSettings())
        subtitle.text = content.position
        // INVISIBLE rather than GONE keeps the hidden view's space, so the row does not shift when
        // loading toggles. Clearing both listeners stops a pending row from being opened or
        // removed.
        if (content.isLoading) {
            progressBar.visibility = View.VISIBLE
            buttonOptions.visibility = View.INVISIBLE
            buttonOptions.setOnClickListener(null)
            textBox.setOnClickListener(null)
        } else {
            buttonOptions.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            buttonOptions.setOnClickListener {
                // A new popup is built on every tap, and any item chosen from it maps to REMOVE
                // because the listener ignores which item was clicked.
                PopupMenus.create(context, buttonOptions, R.menu.menu_check_in_direct_report_item)
                    .setOnMenuItemClickListener {
                        contactItemClickListener.onContactOptionClicked(content, ContactOptionAction.REMOVE)
                        true
                    }
            }
            textBox.setOnClickListener {
                contactItemClickListener.onContactClicked(content)
            }
        }
    }
}
