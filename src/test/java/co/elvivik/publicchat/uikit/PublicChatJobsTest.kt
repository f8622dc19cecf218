package co.elvivik.publicchat.uikit

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.syvavia.api.Regions
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.BuildConfig
import com.syvavia.signin.network.PublicNetworkActivity
import com.syvavia.home.HomeActivity2
import com.syvavia.login.TutorialActivity
import com.syvavia.signin.SignInActivity
import com.syvavia.splash.SplashActivity
import androidx.test.platform.app.InstrumentationRegistry
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The public chat kit's jobs from the program's start against the stand-in server: signed in with
 * the identity provider, the home screen's switch-network sheet opens the personal mode, whose kit
 * signs in to its own server; the kit's friends: the list, a request accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class PublicChatJobsTest {
    private val server = ProgramStart.startServer().also {
        idpSignInShown()
        browserInstalled()
        // the network's SDK app (the admin's setting), which the kit's users sign in to as well
        it.store.all("networks").first().addProperty("sdkApiKey", "public-chat-key")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun publicChatJobs() {
        val kit = reachesTheKitFromTheHomeScreenAndSignsIn()
        friendsListAndARequestAccepted(kit)
    }

    private fun reachesTheKitFromTheHomeScreenAndSignsIn(): Activity {
        val signedIn = idpSignIn("alice", "alice-pass")
        // the network's legal agreement and a new user's tutorial, as after any sign-in
        signedIn.findViewById<View?>(com.syvavia.eko.R.id.legal_agreement_accept_button)?.let { ProgramStart.tap(it) }
        val tutorial = ProgramStart.follow(signedIn)
        while (tutorial is TutorialActivity && !tutorial.isFinishing) ProgramStart.tap(tutorial.findViewById(com.syvavia.eko.R.id.nextButton))
        val home = ProgramStart.started.last { it is HomeActivity2 }
        // the home screen's toolbar (a tab's own toolbar may carry the same id)
        ProgramStart.tap(homeToolbar(home.window.decorView)!!)
        // the sheet lists the user's networks and the personal mode
        val personal = ProgramStart.await("the switch-network sheet") { ProgramStart.dialogText().takeIf { it.contains("(Personal)") } }
        assertTrue(personal, personal.contains("Demo Company"))
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        ProgramStart.tap(ProgramStart.clickable(ProgramStart.find(sheet, personal.lines().first { it.endsWith("(Personal)") })!!))
        val kit = ProgramStart.follow(home)
        assertTrue(ProgramStart.describe(kit), kit is PublicNetworkActivity)
        // the kit signed in to its server with the identity provider's tokens, and to the SDK: its tabs show
        val tabs = ProgramStart.await("the kit's tabs") { kit.findViewById<TabLayout?>(R.id.fragment_main_tab_layout)?.takeIf { it.tabCount == 3 } }
        assertEquals(listOf("Recent", "Friends", "Profile"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        return kit
    }

    private fun friendsListAndARequestAccepted(kit: Activity) {
        val tabs = kit.findViewById<TabLayout>(R.id.fragment_main_tab_layout)
        ProgramStart.tap(tabs.getTabAt(1)!!.view)
        // alice's friend, as the server holds it
        val friends = ProgramStart.await("the friends list") { kit.findViewById<RecyclerView?>(R.id.fragment_friendship_recycler_view) }
        assertNotNull(ProgramStart.describe(kit), row(friends, "Bob Baker"))
        // the request that carol sent (the server's), accepted on the Requests page: the server holds it accepted
        val pages = kit.findViewById<TabLayout>(R.id.fragment_friend_pager_tab_layout)
        ProgramStart.tap(pages.getTabAt(1)!!.view)
        val accept = ProgramStart.await("carol's request") {
            pagesShown(kit).firstNotNullOfOrNull { row(it, "Carol Cole", R.id.view_holder_friend_incoming_friendship_accept_request_button) }
        }
        ProgramStart.tap(accept)
        assertTrue(held { it.get("contactRequests", "5f00000000000000000c4102")!!.get("status").asString == "accepted" })
    }

    /** The friend pages' lists that the screen holds. */
    private fun pagesShown(kit: Activity): List<RecyclerView> {
        val lists = ArrayList<RecyclerView>()
        fun collect(view: View) {
            if (view is RecyclerView && view.id == R.id.fragment_friendship_recycler_view) lists.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(kit.window.decorView)
        return lists
    }

    /** The row of [list] that shows [text] (its view [id], when given), scrolled to. */
    private fun row(list: RecyclerView, text: String, id: Int = View.NO_ID): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            ProgramStart.settle(2)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { ProgramStart.find(it, text) != null && (id == View.NO_ID || it.findViewById<View?>(id) != null) }
                ?.let { return if (id == View.NO_ID) it else it.findViewById(id) }
        }
        return null
    }

    /**
     * The identity provider's sign-in, which the sign-in screen starts by itself when the startup
     * config offers it. The host's part: AppAuth's screen opens the browser at the provider's page,
     * where the user signs in; the page's redirect comes back to AppAuth's screen, which hands the
     * response to the sign-in screen.
     */
    private fun idpSignIn(user: String, password: String): Activity {
        val appAuth = ProgramStart.start(SplashActivity::class.java)
        assertTrue(ProgramStart.describe(appAuth), appAuth is AuthorizationManagementActivity)
        val signIn = ProgramStart.started.last { it is SignInActivity }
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
        return ProgramStart.follow(signIn)
    }

    /** What the project's Firebase console holds for a build that signs in with the identity provider too (a newer config). */
    private fun idpSignInShown() {
        val region = JSONObject().put("code", "local").put("id", "local").put("name", "This machine")
            .put("urls", JSONObject().put("http", Regions.http()))
        val config = JSONObject().put("domains", JSONArray())
            .put("regions", JSONObject().put("default", "local").put("endpoint", JSONArray().put(region)))
            .put("username_password_shown", true).put("idp_sso_shown", true)
        FirebaseFirestore.getInstance().collection("startup_config").add(mapOf(
            "android_deprecated_app_id" to BuildConfig.APPLICATION_ID, "version" to 1, "value" to config.toString()))
    }

    /** The device's browser, which AppAuth opens the provider's page in. */
    private fun browserInstalled() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        @Suppress("DEPRECATION")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    private fun homeToolbar(view: View): View? = if (view is com.syvavia.eko.views.HomeToolbar) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { homeToolbar(group.getChildAt(it)) } }

    private fun held(probe: (com.syvavia.server.Store) -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (synchronized(server.store) { probe(server.store) }) return true
            ProgramStart.settle(1)
        }
        return false
    }
}
