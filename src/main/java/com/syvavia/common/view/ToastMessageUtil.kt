/*
 * Shows a toast built from a custom inflated layout, with text from a string resource, placed at
 * the top of the screen. The short overload supplies a default duration and offsets.
 */
package com.syvavia.common.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

object ToastMessageUtil {

    fun displayMessage(context: Activity, messageResId: Int, duration: Int, offsetX: Int, offsetY: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // If the activity has no view with that container id, the root is null and the inflated
        // layout itself is returned.
        val layout = inflater.inflate(com.syvavia.eko.R.layout.layout_eko_custom_toast, context.findViewById<ViewGroup>(com.syvavia.eko.R.id.toast_message_container))
        val text = layout.findViewById<View>(com.syvavia.eko.R.id.toast_message_textview) as TextView
        text.text = context.getText(messageResId)

        val toast = Toast(context.applicationContext)
        toast.setGravity(Gravity.TOP, offsetX, offsetY)
        toast.duration = duration
        toast.view = layout
        toast.show()
    }

    fun displayMessage(context: Activity, messageResId: Int) {
        // The defaults are a long duration, no horizontal shift, and 200 pixels down from the top.
        displayMessage(context, messageResId, Toast.LENGTH_LONG, 0, 200)
    }
}
