/*
 * A connection banner that starts hidden and turns visible with a disconnected colour and message
 * when onDisconnectedStage is called. When onConnectedStage follows, it switches to a connected
 * colour and message, then hides itself one second later. Every constructor ends in init, so each
 * way the view is created inflates the same layout and leaves the banner gone.
 */
package com.syvavia.network.connection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.syvavia.eko.R

class ConnectionView : LinearLayout {

    lateinit var text: TextView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.view_connection, this as ViewGroup)
        text = findViewById(com.syvavia.R.id.text)
        // Starts hidden; onDisconnectedStage is the only method here that makes the banner
        // visible.
        visibility = View.GONE
    }

    fun onConnectedStage() {

        // Only a banner already on screen switches to the connected message, so a connection
        // reported while nothing was shown changes nothing.
        if (visibility == View.VISIBLE) {
            displayConnectedUI()

            hideConnectedDialogWithDelay(1000)
        }
    }

    fun onDisconnectedStage() {

        visibility = View.VISIBLE
        setBackgroundColor(resources.getColor(R.color.connection_disconnected))
        text.setText(R.string.general_no_internet_connection)
    }

    private fun displayConnectedUI() {
        setBackgroundColor(resources.getColor(R.color.connection_connected))
        text.setText(R.string.general_connected_status)
    }

    private fun hideConnectedDialogWithDelay(delayMs: Int) {
        // The hide is posted to the view's message queue and runs after delayMs, so 1000 keeps the
        // connected message up for one second.
        postDelayed(Runnable { visibility = View.GONE }, delayMs.toLong())
    }
}
