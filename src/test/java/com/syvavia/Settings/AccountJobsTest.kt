package com.syvavia.Settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.eko.BuildConfig
import com.syvavia.eko.R
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.home.HomeActivity2
import com.syvavia.legalagreenment.LegalAgreementActivity
import com.syvavia.login.TutorialActivity
import com.syvavia.realm.AccountDBGetter
import com.google.gson.JsonObject
import com.syvavia.server.obj
import com.syvavia.server.str
import com.syvavia.signin.SignInActivity
import com.syvavia.signin.auto.SignInAutoActivity
import com.syvavia.signin.network.NetworkActivity
import com.syvavia.splash.SplashActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The account and its settings from the program's start (issue "Account and settings from the
 * start"): each test signs in from the splash screen against the stand-in server and goes by the
 * screens' own controls to its job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class AccountJobsTest {
    private val server = ProgramStart.startServer()
    private val alice = "5f0000000000000000001001"

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> await(what: String, probe: () -> T?): T =
        ProgramStart.await(what) { runCatching(probe).getOrNull()?.takeIf { it != false } }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown view whose text is [text], or the nearest clickable one around it. */
    private fun text(root: View, text: String): View? = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
    private fun tapText(activity: Activity, text: String) {
        var view: View = await("\"$text\"") { text(activity.window.decorView, text) }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        ProgramStart.tap(view)
    }

    private fun tap(activity: Activity, id: Int) = ProgramStart.tap(activity.findViewById(id))

    /** The screen that [from] starts next, opened as the system opens it. */
    private fun next(from: Activity): Activity {
        val intent = await("a screen started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        return controller.get().also { started[it] = intent to controller }
    }

    /** Each screen that [next] opened: the intent that started it, and its lifecycle. */
    private val started = HashMap<Activity, Pair<Intent, ActivityController<out Activity>>>()

    /** Hands [child]'s result back to [parent], which started it with [intent]. */
    private fun returned(parent: Activity, child: Activity) {
        val result = shadowOf(child)
        shadowOf(parent).receiveResult(started[child]!!.first, result.resultCode, result.resultIntent)
        idle()
    }

    private fun dialog(activity: Activity, tag: String): DialogFragment =
        await("dialog $tag") { (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }

    private fun message(dialog: AlertDialog): String = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun alert(): AlertDialog = await("a dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }

    /** The settings screen: the More tab's toolbar action. */
    private fun settings(home: Activity): Activity {
        tapText(home, "More")
        tapText(home, "Settings")
        return next(home)
    }

    private fun user() = server.store.require("users", alice)

    /**
     * The program's singletons outlive a start, so the program starts once: alice signs in and the
     * jobs run in turn from the home screen; those that need a fresh sign-in sign out and in again.
     */
    @Test
    fun theAccountJobsRunFromTheStart() {
        publishStartupConfig()
        val home = ProgramStart.home("alice", "alice-pass")
        tutorialOnFirstRun()
        banner(home)
        val settings = settings(home)
        profile(settings)
        notifications(settings)
        pinLock(settings)
        bugReport(settings)
        password(settings)
        val again = afterAFreshSignIn()
        ProgramStart.signOut(again)
        val signIn = ProgramStart.start(SplashActivity::class.java) as SignInActivity
        screenshot(signIn)
        signInScreen(signIn)
        forgotPassword(signIn)
        expiredPassword(signIn)
        serverFromTheLogo(signIn)
        chooseAfterSignIn(twoNetworks(saml(workspaces(signIn))))
    }

    /**
     * What the project's Firebase console holds (the host's part): the startup config with two
     * domains, two regions of this server (the second one's registration pages here too), the SAML
     * page and the Google and OneLogin buttons.
     */
    private fun publishStartupConfig() {
        fun region(id: String, name: String) = JSONObject().put("code", id).put("id", id).put("name", name)
            .put("urls", JSONObject().put("http", server.url).put("register", server.url))
        val config = JSONObject()
            .put("domains", JSONArray().put(JSONObject().put("_id", "demo").put("domain", "Demo Company").put("ad_domain", "demo"))
                .put(JSONObject().put("_id", "partner").put("domain", "Partner Studio").put("ad_domain", "partner")))
            .put("regions", JSONObject().put("default", "local").put("endpoint", JSONArray().put(region("local", "This machine")).put(region("second", "Second region"))))
            .put("username_password_shown", true).put("forget_password_shown", true)
            .put("google_sso_shown", true).put("one_sso_shown", true).put("saml_url", "${server.url}/sso/saml/login")
        FirebaseFirestore.getInstance().collection("startup_config").add(mapOf(
            "android_deprecated_app_id" to BuildConfig.APPLICATION_ID, "version" to 1, "value" to config.toString()))
    }

    /** From a signed-in screen to the home screen: the legal agreement and a new user's tutorial on the way. */
    private fun home(from: Activity): Activity {
        var screen = ProgramStart.follow(from)
        if (screen is LegalAgreementActivity) screen = ProgramStart.follow(screen.also { tap(it, R.id.legal_agreement_accept_button) })
        while (screen is TutorialActivity && !screen.isFinishing) tap(screen, R.id.nextButton)
        return ProgramStart.started.last { it is HomeActivity2 }
    }

    private fun signIn(screen: Activity, user: String, password: String) {
        ProgramStart.type(screen, R.id.login_username_edittext, user)
        ProgramStart.type(screen, R.id.login_password_edittext, password)
        ProgramStart.tap(screen.findViewById<View>(R.id.login_button).findViewById(R.id.button))
    }

    /** The web view's part: [url] fetched (with the web view's cookies), and a form posted to it. */
    private fun browse(url: String, form: Map<String, String>? = null): okhttp3.Response {
        val request = Request.Builder().url(url)
        CookieManager.getInstance().getCookie(url)?.let { request.header("Cookie", it) }
        form?.let { fields -> request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()) }
        return OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()
    }

    /** A web view's navigation to [url], as the web view hands it to its client. */
    private fun navigate(webView: WebView, url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    private fun webView(screen: Activity): WebView = await("a web view") { views(screen.window.decorView).filterIsInstance<WebView>().firstOrNull() }

    /** The program's screen that the device opens for [intent] (an address that the program's manifest claims). */
    private fun resolve(intent: Intent): Activity {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo
        val target = Intent(intent).setClassName(RuntimeEnvironment.getApplication(), info?.name ?: "com.syvavia.signin.auto.SignInAutoActivity")
        if (info == null) println("WARNING no activity resolves $intent")
        val controller = Robolectric.buildActivity(Class.forName(target.component!!.className).asSubclass(Activity::class.java), target).setup()
        return controller.get().also { started[it] = target to controller }
    }

    /** A workspace is created, and another user joins it with its code, from the sign-in screen's links. */
    private fun workspaces(signIn: Activity): Activity {
        tap(signIn, R.id.login_create_new_workpace_textview)
        val create = next(signIn)
        val url = await("the create page") { shadowOf(webView(create)).lastLoadedUrl }
        assertEquals("${server.url}/create?lang=en", url)
        val made = browse(url, mapOf("network" to "Acme Studio", "firstname" to "Hana", "lastname" to "Hale",
            "email" to "hana@example.com", "username" to "hana", "password" to "hana-pass1"))
        navigate(webView(create), made.header("Location")!!)
        val network = server.store.first("networks") { it.str("name") == "Acme Studio" }!!
        home(resolve(await("the sign-in link") { shadowOf(create).nextStartedActivity }))
        assertEquals(network.str("_id"), server.store.first("users") { it.str("username") == "hana" }!!.str("networkId"))
        ProgramStart.signOut(settings(ProgramStart.started.last { it is HomeActivity2 }))

        // the start's config sync keeps no custom server: the region is chosen again
        val again = ProgramStart.start(SplashActivity::class.java)
        await("the regions") { again.findViewById<View>(R.id.login_region_box).isShown }
        again.findViewById<Spinner>(R.id.login_region_spinner).setSelection(1)
        idle()
        tap(again, R.id.login_join_workspace_textview)
        val join = next(again)
        val joinUrl = await("the join page") { shadowOf(webView(join)).lastLoadedUrl }
        assertEquals("${server.url}/join?lang=en", joinUrl)
        val joined = browse(joinUrl, mapOf("joinCode" to network.str("joinCode")!!, "firstname" to "Ivan", "lastname" to "Ives",
            "email" to "ivan@example.com", "username" to "ivan", "password" to "ivan-pass1"))
        navigate(webView(join), joined.header("Location")!!)
        val home = home(resolve(await("the sign-in link") { shadowOf(join).nextStartedActivity }))
        assertEquals(network.str("_id"), server.store.first("users") { it.str("username") == "ivan" }!!.str("networkId"))
        ProgramStart.signOut(settings(home))
        return ProgramStart.start(SplashActivity::class.java)
    }

    /** The sign-in logo's server settings: this server's address for the program and its registration pages. */
    private fun serverFromTheLogo(signIn: Activity) {
        tap(signIn, R.id.login_logo_imageview)
        val config = next(signIn)
        config.findViewById<EditText>(R.id.http_url).setText(server.url)
        config.findViewById<EditText>(R.id.register_url).setText(server.url)
        tap(config, R.id.save)
        await("the server settings saved") { config.isFinishing }
    }

    /** The SAML button opens the IdP's page at the server's address; its code signs in. */
    private fun saml(signIn: Activity): Activity {
        ProgramStart.tap(signIn.findViewById(R.id.okta_button))
        val page = dialog(signIn, "login_SAML_fragment").dialog!!
        val web = await("the SAML page") { views(page.window!!.decorView).filterIsInstance<WebView>().firstOrNull() }
        val url = await("the SAML page's address") { shadowOf(web).lastLoadedUrl }
        assertEquals("${server.url}/sso/saml/login", url)
        val signedIn = browse(url, mapOf("username" to "alice", "password" to "Sunrise2024"))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, server.url + signedIn.header("Location"))
        val settings = settings(home(signIn))
        val region = await("the region") { settings.findViewById<TextView>(R.id.region_textview).text.toString().takeIf { it.startsWith("Signed in to ") } }
        // the region that the start's config marks active (the program leaves earlier choices marked too)
        assertTrue(region, region in listOf("Signed in to This machine", "Signed in to Second region"))
        assertTrue(server.store.all("authCodes").isEmpty())
        return settings
    }

    /**
     * Dave, a user of two networks, signs in by the identity provider and the program chooses
     * one of them; the home toolbar's sheet lists both and switches him to the other one.
     */
    private fun twoNetworks(settings: Activity): Activity {
        ProgramStart.signOut(settings)
        ProgramStart.publishStartupConfig(version = 2, idp = true)
        ProgramStart.browserInstalled()
        ProgramStart.started.clear()
        val home = home(ProgramStart.idpSignIn("dave", "dave-pass1"))
        fun daves() = synchronized(server.store) { server.store.find("users") { it.str("username") == "dave" } }
        fun network(user: JsonObject) = server.store.require("networks", user.str("networkId")).str("name")!!
        // the network that the program selected at the server
        val first = await("the network signed in to") { daves().singleOrNull { it.has("lastLogin") } }
        val other = daves().single { it !== first }
        // the chat list of the network signed in to: Demo Company's banner shows there alone
        fun showsItsBanner(screen: Activity, name: String) = if (name == "Demo Company") await("Demo Company's banner") { text(screen.window.decorView, "Welcome to Demo Company") }
            else assertTrue(ProgramStart.settle().let { text(screen.window.decorView, "Welcome to Demo Company") == null })
        showsItsBanner(home, network(first))

        // the home toolbar's sheet lists both networks; the other one signs in there
        ProgramStart.tap(homeToolbar(home.window.decorView)!!)
        val listed = await("the switch-network sheet") { ProgramStart.dialogText().takeIf { it.contains(network(other)) } }
        assertTrue(listed, listed.contains(network(first)))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        ProgramStart.tap(ProgramStart.clickable(ProgramStart.find(sheet, network(other))!!))
        val auto = ProgramStart.follow(home, 1)
        assertTrue(ProgramStart.describe(auto), auto is SignInAutoActivity)
        // the host's part: time passes on the main thread (the switch clears the stores a second later)
        await("the other network's sign-in at the server") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); other.has("lastLogin") }
        val switched = home(auto)
        assertTrue(switched !== home)
        showsItsBanner(switched, network(other))
        return switched
    }

    /**
     * Choosing a network after sign-in: ivy, a user of two networks, signs in by the identity
     * provider; the one that the program picks (Harbor Works, the newer one, where she never signed
     * in) is suspended, so the server refuses it and the network screen lists both: Harbor Works
     * marked suspended and taking no tap, Demo Company signing her in.
     */
    private fun chooseAfterSignIn(home: Activity) {
        ProgramStart.signOut(settings(home))
        ProgramStart.started.clear()
        val networks = ProgramStart.follow(ProgramStart.idpSignIn("ivy", "ivy-pass1"), 1)
        assertTrue(ProgramStart.describe(networks), networks is NetworkActivity)
        fun ivys(network: String) = synchronized(server.store) { server.store.first("users") { it.str("username") == "ivy" && it.str("networkId") == network }!! }
        val harbor = ivys("5f0000000000000000000003")
        val demo = ivys("5f0000000000000000000001")
        val list = networks.findViewById<RecyclerView>(R.id.rvWelcome)
        val suspended = row(list, "Harbor Works")
        await("the sub-title") { text(networks.window.decorView, "Choose a network to continue") }
        // adding a network is offered on the identity provider's build alone (ClientNetworkIDP)
        assertTrue(!networks.findViewById<View>(R.id.activity_network_new_network_button).isShown)
        assertEquals("Suspended", suspended.findViewById<TextView>(R.id.activity_network_private_network_tag).takeIf { it.visibility == View.VISIBLE }?.text.toString())
        ProgramStart.tap(suspended)
        assertEquals(null, shadowOf(networks).peekNextStartedActivity())
        ProgramStart.tap(row(list, "Demo Company"))
        val auto = ProgramStart.follow(networks, 1)
        assertTrue(ProgramStart.describe(auto), auto is SignInAutoActivity)
        await("her Demo Company user's sign-in at the server") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); demo.has("lastLogin") }
        val chosen = home(auto)
        await("Demo Company's banner") { text(chosen.window.decorView, "Welcome to Demo Company") }
        assertTrue(!harbor.has("lastLogin"))
    }

    private fun homeToolbar(view: View): View? = views(view).firstOrNull { it is com.syvavia.eko.views.HomeToolbar }

    /** The network's config offers two domains and two regions; OneLogin reports itself unavailable; Google's sign-in is asked and, with no account handed back, offered again. */
    private fun signInScreen(signIn: Activity) {
        await("the domains") { signIn.findViewById<View>(R.id.login_domain_box).isShown }
        assertEquals(2, signIn.findViewById<Spinner>(R.id.login_domain_spinner).adapter.count)
        assertTrue(signIn.findViewById<View>(R.id.login_region_box).isShown)
        signIn.findViewById<Spinner>(R.id.login_region_spinner).setSelection(1)
        idle()

        tap(signIn, R.id.one_login_button)
        await("the OneLogin button ready again") { signIn.findViewById<View>(R.id.one_login_button).isEnabled }
        val unavailable = dialog(signIn, com.syvavia.common.dialog.ConfirmDialogFragment.TAG).dialog as AlertDialog
        assertEquals("OneLogin sign-in is not available in this build", message(unavailable))
        ProgramStart.tap(unavailable.getButton(DialogInterface.BUTTON_POSITIVE))

        // Play services' button hands its inner button's taps on
        ProgramStart.tap(signIn.findViewById<ViewGroup>(R.id.google_sign_in_button).getChildAt(0))
        assertTrue(signIn.findViewById<View>(R.id.google_sign_in_progress_bar).isShown)
        val google = await("Google's sign-in") { shadowOf(signIn).nextStartedActivityForResult }
        assertEquals(1000, google.requestCode)
        // the device's part: Play services, absent here, hands back no account
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(signIn.findViewById<View>(R.id.google_sign_in_button).isEnabled)
        assertTrue(!signIn.findViewById<View>(R.id.google_sign_in_progress_bar).isShown)
    }

    /** Forgot password opens the server's reset page, which takes the user's address. */
    private fun forgotPassword(signIn: Activity) {
        tap(signIn, R.id.login_reset_password_textview)
        val reset = next(signIn)
        val url = await("the reset page") { shadowOf(webView(reset)).lastLoadedUrl }
        assertEquals("${server.url}/password/forgot?r=${server.url}/login", url)
        assertTrue(browse(url).body!!.string().contains("Reset your password"))
        browse(url, mapOf("email" to "alice@example.com"))
        assertEquals(alice, server.store.all("passwordResets").single().str("userId"))
        started[reset]!!.second.pause().stop().destroy()
    }

    /** A password that the network's policy let expire: sign-in leads to the change page, and the new one signs in. */
    private fun expiredPassword(signIn: Activity) {
        signIn(signIn, "erin", "erin-pass1")
        val expired = await("the expired password's dialog") {
            ((signIn as AppCompatActivity).supportFragmentManager.findFragmentByTag(com.syvavia.common.dialog.ConfirmDialogFragment.TAG) as? DialogFragment)
                ?.dialog as? AlertDialog
        }
        assertEquals(signIn.getString(R.string.login_password_expired_message), message(expired))
        ProgramStart.tap(expired.getButton(DialogInterface.BUTTON_POSITIVE))
        val change = next(signIn)
        val url = await("the change page") { shadowOf(webView(change)).lastLoadedUrl }
        assertEquals("${server.url}/password/change?r=${server.url}/login", url)
        val done = browse(url, mapOf("password" to "Erin-2027"))
        navigate(webView(change), server.url + done.header("Location"))
        assertTrue(change.isFinishing)
        signIn(signIn, "erin", "Erin-2027")
        val settings = settings(home(signIn))
        assertEquals("Signed in to Second region", settings.findViewById<TextView>(R.id.region_textview).text.toString())
        ProgramStart.signOut(settings)
    }

    /** The work hours and the first home screen again: the settings come back from the server; no agreement, no tutorial; Settings › Tutorial shows it. */
    private fun afterAFreshSignIn(): Activity {
        ProgramStart.started.clear()
        val home = ProgramStart.signIn("alice", "Sunrise2024")
        assertTrue(home is HomeActivity2)
        assertTrue(ProgramStart.started.none { it is TutorialActivity || it is LegalAgreementActivity })
        await("the signed-in account stored") { AccountDBGetter.with().first().get() }
        val settings = settings(home)
        tap(settings, R.id.notifcation_view)
        val notifications = next(settings)
        await("the work hours") { notifications.findViewById<TextView>(R.id.data_work_hours).text.toString() == "Mon, Wed\n10:00 AM - 6:00 PM, Japan Standard Time" }
        assertTrue(user().obj("notificationSettings").get("all").asLong > System.currentTimeMillis() / 1000)

        tap(settings, R.id.tutorial_view)
        val tutorial = next(settings)
        val getStarted = tutorial.getString(R.string.onboarding_get_started)
        repeat(10) { if (tutorial.findViewById<TextView>(R.id.nextButton).text.toString() != getStarted) tap(tutorial, R.id.nextButton) }
        tap(tutorial, R.id.nextButton)
        assertTrue(tutorial.isFinishing)
        return settings
    }

    /** Types [digits] on a PIN screen's keyboard. */
    private fun pin(screen: Activity, digits: String) = digits.forEach { digit ->
        ProgramStart.tap(views(screen.window.decorView).first { it is Button && it.text.toString() == digit.toString() })
    }

    private fun close(screen: Activity) = started[screen]!!.second.pause().stop().destroy()

    /** A PIN is set, changed, asked for on returning to the foreground (a wrong one refused) and turned off. */
    private fun pinLock(settings: Activity) {
        tap(settings, R.id.pinlock_view)
        val create = next(settings)
        pin(create, "123456")
        pin(create, "123456")
        assertTrue(create.isFinishing)
        returned(settings, create)
        close(create)
        val lock = next(settings)
        tap(lock, R.id.change_pin_code)
        val change = next(lock)
        pin(change, "123456")
        pin(change, "654321")
        pin(change, "654321")
        assertTrue(change.isFinishing)
        close(change)
        started[lock]!!.second.pause().resume()

        // the device's part: the program goes to the background and comes back
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME).forEach(process::handleLifecycleEvent)
        val verify = next(lock)
        pin(verify, "111111")
        assertTrue(!verify.isFinishing)
        pin(verify, "654321")
        assertTrue(verify.isFinishing)
        close(verify)

        tap(lock, R.id.turn_off_pin_code)
        val off = next(lock)
        pin(off, "654321")
        assertTrue(off.isFinishing)
        close(off)
        assertTrue(EkoSharedPreferences.getPinLockKey().get().isNullOrEmpty())
    }

    /** The profile's status, job title, name and extra field change, show, and reach others. */
    private fun profile(settings: Activity) {
        tap(settings, R.id.profile_view)
        val profile = next(settings)

        tap(profile, R.id.statusContainer)
        val status = dialog(profile, "com.syvavia.eko.status_dialog_frag").requireView()
        status.findViewById<EditText>(R.id.currentStatus).setText("On the road")
        ProgramStart.tap(status.findViewById(R.id.saveButton))
        await("the status shown") { profile.findViewById<TextView>(R.id.status).text.toString() == "On the road" }

        tap(profile, R.id.titleContainer)
        val title = dialog(profile, "changeJobTitle").requireView()
        title.findViewById<EditText>(R.id.jobTitle).setText("Head of sales")
        ProgramStart.tap(title.findViewById(R.id.saveButton))
        await("the job title shown") { profile.findViewById<TextView>(R.id.title).text.toString() == "Head of sales" }

        tap(profile, R.id.nameContainer)
        val name = dialog(profile, "onGroupNameChangeClick").requireView()
        name.findViewById<EditText>(R.id.firstName).setText("Alicia")
        ProgramStart.tap(name.findViewById(R.id.saveButton))
        await("the name shown") { profile.findViewById<TextView>(R.id.name).text.toString() == "Alicia Archer" }

        tapText(profile, "Employee number")
        val field = alert()
        views(field.window!!.decorView).filterIsInstance<EditText>().first().setText("E-1234")
        ProgramStart.tap(field.getButton(DialogInterface.BUTTON_POSITIVE))
        await("the extra field shown") { text(profile.window.decorView, "E-1234") }

        // another member reads the same profile from the server
        val bob = Member(server.url, "bob", "bob-pass")
        val seen = bob.call("user.get", alice) as JSONObject
        bob.close()
        assertEquals(listOf("Alicia", "On the road", "Head of sales", "E-1234"),
            listOf(seen.getString("firstname"), seen.getString("status"), seen.getString("position"),
                seen.getJSONObject("extras").getString("5f0000000000000000000301")))
    }

    /** A wrong current password and one that breaks the policy are refused; the new one signs in. */
    private fun password(settings: Activity) {
        tap(settings, R.id.password_view)
        val password = next(settings)
        await("the policy") { password.findViewById<TextView>(R.id.password_rule_detail).text.toString() == "A password has at least 8 characters, a digit." }
        await("the expiry") { password.findViewById<TextView>(R.id.change_password_description).text.toString() == "Your password expires in 90 days." }

        fun change(current: String, new: String): AlertDialog {
            password.findViewById<EditText>(R.id.current_password_result).setText(current)
            password.findViewById<EditText>(R.id.new_password_result).setText(new)
            password.findViewById<EditText>(R.id.confirm_password_result).setText(new)
            tap(password, R.id.save_password)
            return await("the answer") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        }
        val wrong = change("not-my-password", "Sunrise2024")
        assertEquals(password.getString(R.string.user_password_incorrect_password), message(wrong))
        wrong.dismiss()
        val short = change("alice-pass", "sun")
        assertEquals(password.getString(R.string.user_password_wrong_format), message(short))
        short.dismiss()
        val done = change("alice-pass", "Sunrise2024")
        assertEquals(password.getString(R.string.general_password_changed), message(done))
        ProgramStart.tap(done.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(password.isFinishing)
        assertEquals("Sunrise2024", user().str("password"))

        ProgramStart.signOut(settings)
    }

    /** Work hours with their time zone, and snooze, held by the server. */
    private fun notifications(settings: Activity) {
        tap(settings, R.id.notifcation_view)
        var notifications = next(settings)
        assertEquals(notifications.getString(R.string.notification_work_hours_off), notifications.findViewById<TextView>(R.id.data_work_hours).text.toString())
        tap(notifications, R.id.option_work_hours)
        val hours = next(notifications)
        for (day in listOf("Mon", "Wed")) ProgramStart.tap(row(hours.findViewById(R.id.list_work_days), day))
        tap(hours, R.id.button_select_time_zone)
        val zones = next(hours)
        ProgramStart.tap(row(zones.findViewById(R.id.list_time_zones), "Asia/Tokyo"))
        returned(hours, zones)
        ProgramStart.tap(hours.findViewById<View>(R.id.button_submit).findViewById(R.id.button))
        await("the work hours on the server") { user().obj("workHours").str("timezone") == "Asia/Tokyo" }
        assertEquals("[\"monday\",\"wednesday\"]", user().obj("workHours").get("workDays").toString())

        tap(notifications, R.id.snooze_line)
        val snooze = dialog(notifications, "com.syvavia.eko.DIALOG").dialog!!
        val choices = views(snooze.window!!.decorView).filterIsInstance<ListView>().first()
        choices.performItemClick(choices.getChildAt(0), 0, 0)
        await("the snooze on the server") { user().obj("notificationSettings").get("all").asLong > System.currentTimeMillis() / 1000 }
        await("the snooze shown") { notifications.findViewById<TextView>(R.id.status).text.startsWith(notifications.getString(R.string.notification_until)) }
    }

    /** The row of [list] that shows [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View {
        await("the rows of the list") { list.adapter?.itemCount?.takeIf { it > 0 } }
        for (position in 0 until list.adapter!!.itemCount step (if (list.adapter!!.itemCount < 60) 1 else 5)) {
            list.scrollToPosition(position)
            idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            views(list).firstOrNull { it is TextView && it.text.toString() == text }?.let { found ->
                var item: View = found
                while (item.parent !== list) item = item.parent as View
                return item.findViewById(R.id.button_select) ?: item
            }
        }
        throw AssertionError("no row \"$text\" in ${list.adapter!!.itemCount}: " + views(list).filterIsInstance<TextView>().map { it.text })
    }

    /** Settings › Bug report: the description is sent, and the server holds it with its sender. */
    private fun bugReport(settings: Activity) {
        tap(settings, R.id.bug_report_view)
        val report = next(settings)
        report.findViewById<EditText>(R.id.bug_report_screenshot_desc_edit_text).setText("The chat list is empty after a restart")
        tap(report, R.id.bug_report_button)
        val done = await("the report submitted") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && message(it) == "Bug report has been submitted" } }
        val held = server.store.all("bugReports").single()
        assertEquals(alice, held.str("uid"))
        assertTrue(held.str("data")!!.startsWith("Description: The chat list is empty after a restart\n"))
        ProgramStart.tap(done.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(report.isFinishing)
        close(report)
    }

    /** A screenshot taken on a screen offers the bug report with it. */
    private fun screenshot(screen: Activity) {
        // the device's part: storage may be read, and the screenshot detector reports a new screenshot
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val shot = java.io.File(screen.cacheDir, "Screenshot_20261215.png")
        shot.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        (screen as com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate.ScreenshotDetectionListener).onScreenCaptured(shot.path)
        val report = next(screen)
        assertEquals(shot.path, report.intent.getStringExtra("path"))
        assertTrue(report.findViewById<View>(R.id.remove_image_button).visibility == View.VISIBLE)
        close(report)
    }

    /** The first home screen presented the tutorial, and the legal agreement was accepted. */
    private fun tutorialOnFirstRun() {
        assertTrue(ProgramStart.started.any { it is TutorialActivity })
        assertTrue(user().has("acceptedLegalAgreementAt"))
    }

    /** The server's banner shows on the chat list and opens its page. */
    private fun banner(home: Activity) {
        tapText(home, "Welcome to Demo Company")
        val page = next(home)
        assertEquals("Welcome to Demo Company", page.title.toString())
        val url = await("the banner's page") { shadowOf(views(page.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl }
        assertEquals("${server.url}/banners/5f0000000000000000000401", url)
        // the web view's part: the page that the server serves there
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(body, body.contains("The canteen opens at 8 on Mondays."))
    }
}
