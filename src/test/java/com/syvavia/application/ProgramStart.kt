package com.syvavia.application

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.syvavia.api.Regions
import com.syvavia.eko.BuildConfig
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the program's start, as a device does it: the real Application is made from
 * the manifest (Robolectric does that before the first screen), the launcher activity is started,
 * and each screen that the shown one starts is followed until one stays.
 */
object ProgramStart {

    /**
     * Publishes what the project's Firebase console holds for this build to the Firestore stand-in,
     * before the start reads it: the startup config for every app version, with one region whose
     * servers are at the setting `eko.server.url` (this machine) and sign-in by user name and password.
     */
    fun publishStartupConfig() {
        val region = JSONObject().put("code", "local").put("id", "local").put("name", "This machine")
            .put("urls", JSONObject().put("http", Regions.http()))
        val config = JSONObject().put("domains", JSONArray())
            .put("regions", JSONObject().put("default", "local").put("endpoint", JSONArray().put(region)))
            .put("username_password_shown", true)
        FirebaseFirestore.getInstance().collection("startup_config").add(mapOf(
            "android_deprecated_app_id" to BuildConfig.APPLICATION_ID, "version" to 0, "value" to config.toString()))
    }

    /** Starts [launcher] and follows the screens it hands on to; returns the one that stays. */
    fun start(launcher: Class<out Activity>, maxScreens: Int = 5): Activity {
        var activity: Activity = Robolectric.buildActivity(launcher).setup().get()
        repeat(maxScreens) {
            val next = nextStarted(activity) ?: return activity
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
        }
        return activity
    }

    /** The activity that [activity] starts, waiting up to ten seconds for its background work. */
    private fun nextStarted(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The screen's view tree: one line a view, with its id, and its text where it shows one. */
    fun describe(activity: Activity): String {
        val out = StringBuilder(activity.javaClass.name).append(" \"").append(activity.title ?: "").append("\"\n")
        describe(activity.window.decorView, 1, out)
        return out.toString()
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { out.append(" #").append(it) }
        }
        if (view is TextView) {
            if (!view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
            if (view is EditText && !view.hint.isNullOrEmpty()) out.append(" hint \"").append(view.hint).append('"')
        }
        out.append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
        }
    }
}
