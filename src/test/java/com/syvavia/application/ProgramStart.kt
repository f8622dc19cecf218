package com.syvavia.application

import android.app.Activity
import android.app.AlarmManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.firestore.FirebaseFirestore
import com.syvavia.api.Regions
import com.syvavia.eko.BuildConfig
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity2
import com.syvavia.login.TutorialActivity
import com.syvavia.realm.AccountDBGetter
import com.syvavia.server.Server
import com.syvavia.signin.SignInActivity
import com.syvavia.splash.SplashActivity
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.eclipse.paho.android.service.MqttService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
     * servers are at the setting `eko.server.url` (this machine) and sign-in by user name and password;
     * a newer [version] for a build that signs in by the identity provider too ([idp]).
     */
    fun publishStartupConfig(version: Int = 0, idp: Boolean = false) {
        val region = JSONObject().put("code", "local").put("id", "local").put("name", "This machine")
            .put("urls", JSONObject().put("http", Regions.http()))
        val config = JSONObject().put("domains", JSONArray())
            .put("regions", JSONObject().put("default", "local").put("endpoint", JSONArray().put(region)))
            .put("username_password_shown", true).apply { if (idp) put("idp_sso_shown", true) }
        FirebaseFirestore.getInstance().collection("startup_config").add(mapOf(
            "android_deprecated_app_id" to BuildConfig.APPLICATION_ID, "version" to version, "value" to config.toString()))
    }

    /** The device's browser, which AppAuth opens the provider's page in. */
    fun browserInstalled() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        @Suppress("DEPRECATION")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    /**
     * The identity provider's sign-in, which the sign-in screen starts by itself when the startup
     * config offers it. The host's part: AppAuth's screen opens the browser at the provider's page,
     * where the user signs in; the page's redirect comes back to AppAuth's screen, which hands the
     * response to the sign-in screen, which is returned.
     */
    fun idpSignIn(user: String, password: String): Activity {
        val appAuth = start(SplashActivity::class.java)
        assertTrue(describe(appAuth), appAuth is AuthorizationManagementActivity)
        val signIn = started.last { it is SignInActivity }
        val request = appAuth.intent
        @Suppress("DEPRECATION")
        val page = appAuth.intent.getParcelableExtra<Intent>("authIntent")!!.data!!
        val http = OkHttpClient.Builder().followRedirects(false).build()
        assertTrue(http.newCall(Request.Builder().url(page.toString()).build()).execute().body!!.string().contains("Password"))
        val form = FormBody.Builder().add("username", user).add("password", password)
        listOf("redirect_uri", "state", "nonce", "client_id").forEach { form.add(it, page.getQueryParameter(it).orEmpty()) }
        val signedIn = http.newCall(Request.Builder().url(page.buildUpon().clearQuery().build().toString()).post(form.build()).build()).execute()
        val redirect = Uri.parse(signedIn.header("Location")!!)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(appAuth)
        instrumentation.callActivityOnNewIntent(appAuth, AuthorizationManagementActivity.createResponseHandlingIntent(signIn, redirect))
        instrumentation.callActivityOnResume(appAuth)
        shadowOf(signIn).receiveResult(request, shadowOf(appAuth).resultCode, shadowOf(appAuth).resultIntent)
        return signIn
    }

    /** Starts [launcher] and follows the screens it hands on to; returns the one that stays. */
    fun start(launcher: Class<out Activity>, maxScreens: Int = 5): Activity =
        follow(Robolectric.buildActivity(launcher).setup().get(), maxScreens)

    /** Follows the screens that [from] hands on to; returns the one that stays. */
    fun follow(from: Activity, maxScreens: Int = 5): Activity {
        var activity = from
        repeat(maxScreens) {
            val next = nextStarted(activity) ?: return activity
            val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).create()
            // a screen that finishes in its onCreate goes no further, as on a device; the screen that it started is followed
            activity = (if (controller.get().isFinishing) controller else controller.start().postCreate(null).resume().visible()).get()
            started.add(activity)
        }
        return activity
    }

    /** The screens that [follow] started, in order. */
    val started = ArrayList<Activity>()

    /**
     * Starts the stand-in server (stubs/server) on a free port and points the setting
     * `eko.server.url` at it, then publishes the startup config naming it.
     */
    fun startServer(): Server = Server().start().also {
        System.setProperty(Regions.SERVER_URL_SETTING, it.url)
        publishStartupConfig()
        bindMqttService()
        keepMqttAlive()
    }

    /**
     * The host's part that a device's alarm clock does: Paho's MqttService schedules its keep-alive
     * ping as an exact alarm, which Robolectric holds but never fires, so the broker drops the program
     * after a minute and a half. Delivers each alarm once, when it is due, to the receivers that wait
     * for it. On this thread: on a device the receiver runs on a free main thread at once, but here
     * the main looper is the test's own thread, which Robolectric's software drawing of a screen (its
     * shapes' Path.op) holds for half a minute and more on a loaded machine.
     */
    private fun keepMqttAlive() {
        val application = RuntimeEnvironment.getApplication()
        val alarmManager = application.getSystemService(AlarmManager::class.java)
        kotlin.concurrent.thread(isDaemon = true) {
            while (true) {
                Thread.sleep(1_000)
                runCatching {
                    shadowOf(alarmManager).scheduledAlarms.filter { it.triggerAtTime <= System.currentTimeMillis() }
                        .mapNotNull { alarm -> alarm.operation?.takeIf { shadowOf(it).savedIntent.action.orEmpty().startsWith("MqttService.pingSender.") } }
                        .forEach { operation ->
                            alarmManager.cancel(operation)
                            val intent = shadowOf(operation).savedIntent
                            shadowOf(application).getReceiversForIntent(intent).forEach { it.onReceive(application, intent) }
                        }
                }
            }
        }
    }

    /**
     * The host's part of binding Paho's MqttService, which the program binds to reach the MQTT
     * broker: a device creates the service and hands its binder to the program; Robolectric does
     * that only for a service it has been given.
     */
    fun bindMqttService() {
        val application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, MqttService::class.java), service.onBind(Intent()))
    }

    /** A user's sign-in from the program's start: types [user] and [password] and taps "Sign in". */
    fun signIn(user: String, password: String, screen: Activity = start(SplashActivity::class.java)): Activity {
        type(screen, R.id.login_username_edittext, user)
        type(screen, R.id.login_password_edittext, password)
        tap(screen.findViewById<View>(R.id.login_button).findViewById(R.id.button))
        return follow(screen)
    }

    /** Signs [user] in from the program's start, accepts the network's legal agreement, and returns the home screen. */
    fun home(user: String, password: String, screen: Activity = start(SplashActivity::class.java)): Activity {
        val agreement = signIn(user, password, screen)
        // the agreement shows until the user has accepted it once
        val accept = agreement.findViewById<View>(R.id.legal_agreement_accept_button) ?: return started.last { it is HomeActivity2 }
        tap(accept)
        val tutorial = follow(agreement)
        // a new user's first home screen presents the tutorial: its button steps to the last page and closes it
        while (tutorial is TutorialActivity && !tutorial.isFinishing) tap(tutorial.findViewById(R.id.nextButton))
        return started.last { it is HomeActivity2 }
    }

    /** Waits up to ten seconds, letting the main thread run, for [probe] to give a value; fails naming [what] otherwise. */
    fun <T> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what within ten seconds")
    }

    /** Settings › Logout, confirmed: the program goes back to its start, and the sign-out's wipe ends ([signedOut]). */
    fun signOut(settings: Activity) {
        tap(await("the logout row") { settings.findViewById<View>(R.id.logout_view) })
        val confirm = await("the confirmation") { (settings as AppCompatActivity).supportFragmentManager.findFragmentByTag("com.syvavia.eko.ConfirmDialog") as? DialogFragment }
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the sign-out back to the start") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name }
        }
        signedOut()
    }

    /**
     * After a sign-out, before the next sign-in: the host's part, time passing on the main thread, where
     * the sign-out wipes the stores a second later (its clock moves only when a test moves it); then the wipe ends.
     */
    fun signedOut() = await("the sign-out's wipe of the stores") {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        (AccountDBGetter.with().first().get() == null).takeIf { it }
    }

    /** Lets the main thread run [times] times, 50 ms apart. */
    fun settle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The shown view with [text] under [root] (the activity's window), waiting up to ten seconds; null if none shows. */
    fun waitFor(activity: Activity, text: String, root: () -> View = { activity.window.decorView }): View? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            settle(1)
            find(root(), text)?.let { return it }
        }
        return null
    }

    /** The shown view under [root] whose text is [text]. */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** [view], or the nearest view around it that takes clicks. */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** The texts that the dialog shown last holds, one a line. */
    fun dialogText(): String {
        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (view is TextView && !view.text.isNullOrEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it) }
        return texts.joinToString("\n")
    }

    /** The view [id] of the dialog (or sheet) shown last. */
    fun <T : View> inDialog(id: Int): T = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)

    /** Picks [text] in the dialog shown last: the row of its list, or the button or text that shows it. */
    fun choose(text: String) {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        fun find(view: View, match: (View) -> Boolean): View? {
            if (match(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
            return null
        }
        fun shows(view: View) = find(view) { it is TextView && it.text.toString() == text } != null
        val list = find(root) { it is android.widget.ListView } as android.widget.ListView?
        val row = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull(::shows) }
        if (list != null && row != null) {
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
        } else {
            find(root) { it is TextView && it.text.toString() == text }!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of [list] that shows [text] in its view [id]. */
    fun row(list: ViewGroup, id: Int, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    /** A finger's tap on [item], a row of [list], for lists that take taps from touch events rather than clicks. */
    fun touch(list: ViewGroup, item: View) {
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity that [activity] starts, waiting up to ten seconds for its background work. */
    private fun nextStarted(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // a screen of the device's own that the program asks for (its battery settings) is passed over
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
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
