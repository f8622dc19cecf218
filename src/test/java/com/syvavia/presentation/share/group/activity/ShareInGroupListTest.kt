/*
 * Points the program's HTTP base address at a MockWebServer through a system property, then checks
 * the paths the share screens request. The property's earlier value is saved first and restored in
 * finally. The first test drives the activity and lays out its list by hand to read the rows. The
 * second test calls the search view model directly and checks its paging.
 */
package com.syvavia.presentation.share.group.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.api.Regions
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.presentation.share.group.viewmodel.ShareInGroupSearchViewModel
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Sharing from another app into a chat: the share target (the manifest's ACTION_SEND screen) asks
 * the servers for the first page of the groups the user may share into and lists them. The request
 * goes through the program's HTTP client, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ShareInGroupListTest {

    @Test
    fun aSharedTextListsTheFirstPageOfGroups() {
        val server = MockWebServer()
        // Two groups, the second with no type or user count. Both must still give a named row.
        server.enqueue(MockResponse().setBody(
            """{"groups":[{"_id":"g1","name":"Team","type":"group_chatv2","userCount":3},{"_id":"g2","name":"Ops"}]}"""))
        server.start()
        val setting = System.getProperty(Regions.SERVER_URL_SETTING)
        // The base URL ends in '/', so the expected paths start at the server's root.
        System.setProperty(Regions.SERVER_URL_SETTING, server.url("/").toString())
        try {
            val shared = Intent(RuntimeEnvironment.getApplication(), ShareInGroupListActivity::class.java)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
            val activity = Robolectric.buildActivity(ShareInGroupListActivity::class.java, shared).setup().get()

            // Waits up to 10 seconds. A timeout gives null, and the !! fails there.
            val request = server.takeRequest(10, TimeUnit.SECONDS)!!
            assertEquals("/api/v1/app/group?page=1&limit=20", request.path)

            val list = activity.findViewById<RecyclerView>(R.id.share_in_recyclerview)
            val deadline = System.currentTimeMillis() + 10_000
            // Runs the looper and lets real time pass until both rows are in the adapter, or 10
            // seconds have gone.
            while (list.adapter!!.itemCount < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // Robolectric does not lay views out by itself, so without measure and layout the
            // RecyclerView has no child rows to read. A 1000 by 2000 box fits both rows.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            val names = (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.view_share_in_item_group_name).text.toString()
            }
            assertEquals(listOf("Team", "Ops"), names)
        } finally {
            // System.setProperty rejects null, so a property that was unset before is cleared
            // instead.
            if (setting == null) System.clearProperty(Regions.SERVER_URL_SETTING)
            else System.setProperty(Regions.SERVER_URL_SETTING, setting)
            server.shutdown()
        }
    }

    @Test
    fun aSearchAsksForItsNextPageWithTheSameTerms() {
        val server = MockWebServer()
        repeat(2) {
            // One reply for each of the two searches. A totalMatching of 40 leaves a further page
            // to ask for.
            server.enqueue(MockResponse().setBody("""{"datas":[{"_id":"g1","name":"Team"}],"totalMatching":40}"""))
        }
        server.start()
        val setting = System.getProperty(Regions.SERVER_URL_SETTING)
        System.setProperty(Regions.SERVER_URL_SETTING, server.url("/").toString())
        try {
            val viewModel = ShareInGroupSearchViewModel()
            // Runs the request on an IO thread while blockingGet waits, so the two requests reach
            // the server in order.
            viewModel.search("team", 0).subscribeOn(Schedulers.io()).blockingGet()
            // Scrolling on passes no terms; the ones the search was given still apply.
            viewModel.search(null, 15).subscribeOn(Schedulers.io()).blockingGet()

            // The first page starts at skip 0. The next call passes 15, yet it asks for skip 20,
            // one whole page of 20 on.
            assertEquals("/api/v1/app/group/searchChat/team?skip=0&limit=20",
                server.takeRequest(10, TimeUnit.SECONDS)?.path)
            assertEquals("/api/v1/app/group/searchChat/team?skip=20&limit=20",
                server.takeRequest(10, TimeUnit.SECONDS)?.path)
        } finally {
            if (setting == null) System.clearProperty(Regions.SERVER_URL_SETTING)
            else System.setProperty(Regions.SERVER_URL_SETTING, setting)
            server.shutdown()
        }
    }
}
