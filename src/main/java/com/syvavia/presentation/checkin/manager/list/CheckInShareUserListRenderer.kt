/*
 * Binds one check-in user row for the Renderers library: inflate builds the row and keeps its
 * child views in the lateinit fields, and render fills them from the current content on each bind.
 * While an item is loading, a progress bar takes the place of the options button and taps are
 * ignored. When it is not loading, taps go to the listener supplied by the builder.
 */
package com.syvavia.presentation.checkin.manager.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.ContactItemClickListener
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.presentation.checkin.CheckInPresentation
import com.pedrogomez.renderers.Renderer

class CheckInShareUserListRenderer(
        private val contactItemClickListener: ContactItemClickListener)
    : Renderer<CheckInShareUserListItem>() {


    lateinit var avatar: TextView
    lateinit var buttonOptions: ImageView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var textBox: LinearLayout
    lateinit var lastCheckinTime: TextView

    lateinit var progressBar: ProgressBar
    /**
     * Must run before render, which reads every view field set here; the row is inflated with
     * parent for layout params but not attached to it.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.item_check_in_user, parent, false)
        avatar = rootView.findViewById<TextView>(R.id.avatar)
        buttonOptions = rootView.findViewById<ImageView>(R.id.button_options)
        progressBar = rootView.findViewById(R.id.progress_loading)
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)
        textBox = rootView.findViewById(R.id.text_box)
        lastCheckinTime = rootView.findViewById(R.id.tv_last_checkin_time)

        return rootView
    }

    override fun setUpView(rootView: View?) {

    }

    override fun hookListeners(rootView: View?) {

    }

    /**
     * Each bind sets every visibility and listener on both branches, so a renderer reused for
     * another item keeps no state from the previous one.
     */
    override fun render() {
        avatar.text = CheckInPresentation.getAlphabetFromName(content.firstname, content.lastname)
        title.text = content.getName(Contacts.getNameSettings())
        subtitle.text = content.position

        subtitle.visibility = Booleans.toVisibility(content.position.isNotEmpty())

        if (content.isLoading) {
            progressBar.visibility = View.VISIBLE
            buttonOptions.visibility = View.INVISIBLE
            // Click handlers are removed, not just hidden, so a loading row does nothing when
            // tapped.
            buttonOptions.setOnClickListener(null)
            textBox.setOnClickListener(null)
        } else {
            buttonOptions.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            // The lambdas read content at click time and pass that item to the listener as a
            // Contact.
            buttonOptions.setOnClickListener { contactItemClickListener.onOptionClick(content as Contact) }
            textBox.setOnClickListener { contactItemClickListener.onContactClicked(content as Contact) }
        }

        // A null or empty time hides the label with GONE so it takes no space; otherwise the
        // formatted time is put into the string resource.
        if (content.lastCheckInTime.isNullOrEmpty()) {
            lastCheckinTime.visibility = View.GONE
        } else {
            lastCheckinTime.visibility = View.VISIBLE
            val latInTime = String.format(context.getString(R.string.check_in_last_check_in_time, CheckInPresentation.getLatCheckInTime(content.lastCheckInTime!!)))
            lastCheckinTime.text = latInTime
        }

    }
}
