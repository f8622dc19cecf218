/*
 * Binds one notification list item to a row view for the Renderers adapter. inflate looks up the
 * four child views once and stores them in lateinit fields, and render later fills them from
 * content. render therefore needs inflate to have run first. Unread items get a highlight
 * background and read items get white.
 */
package com.syvavia.presentation.checkin.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.CheckInPresentation
import com.pedrogomez.renderers.Renderer

class CheckInNotificationsRenderer: Renderer<CheckInNotificationListItem>() {
    lateinit var container: RelativeLayout
    lateinit var title: TextView
    lateinit var avatar: TextView
    lateinit var subtitle: TextView

    /**
     * Left empty because all view lookup happens in inflate and no listeners are attached.
     */
    override fun setUpView(rootView: View?) {

    }

    override fun hookListeners(rootView: View?) {

    }

    /**
     * attachToRoot is false, so the parent adds the row itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.item_check_in_notification, parent, false)

        container = rootView.findViewById(R.id.container)
        avatar = rootView.findViewById(R.id.avatar)
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)

        return rootView
    }


    override fun render() {
        container.setBackgroundColor(getBackgroundColor(content.isRead))
        title.text = content.message
        subtitle.text = content.timestamp
        // When actor is null, both name parts are passed as null.
        avatar.text = CheckInPresentation.Companion.getAlphabetFromName(
            content.actor?.firstname,
            content.actor?.lastname
        )
    }

    /**
     * For example, isRead false resolves check_in_recent_item_color through the renderer's
     * context.
     */
    private fun getBackgroundColor(isRead: Boolean): Int {
        return ContextCompat.getColor(context,
            if (isRead) R.color.white
            else R.color.check_in_recent_item_color
        )
    }

}
