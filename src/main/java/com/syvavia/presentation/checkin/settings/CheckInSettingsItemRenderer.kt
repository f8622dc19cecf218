/*
 * Renders one settings row. inflate builds the row layout and caches its two text views, and
 * render copies the current item's title and subtitle into them on each bind.
 */
package com.syvavia.presentation.checkin.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvavia.eko.R
import com.pedrogomez.renderers.Renderer

class CheckInSettingsItemRenderer: Renderer<CheckInSettingsItem>() {

    lateinit var title: TextView
    lateinit var subtitle: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.item_check_in_settings, parent, false)
        // The title id is taken from com.syvavia.R, while the subtitle id is taken from
        // com.syvavia.eko.R.
        title = view.findViewById(com.syvavia.R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        return view
    }

    override fun hookListeners(rootView: View?) {

    }

    /**
     * Depends on inflate having run first, because title and subtitle are lateinit.
     */
    override fun render() {
        title.text = content.title

        subtitle.text = content.subtitle
    }

    override fun setUpView(rootView: View?) {
    }

}
