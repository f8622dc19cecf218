/*
 * Robolectric tests of model helpers. One test sends a form option through a real Intent parcel
 * round trip with Parceler and checks that every field comes back, including a nested signature.
 * Other tests cover the sort options and their parsing, the parsing of group notification levels,
 * and the reading of stored departments on a worker thread.
 */
package com.syvavia.Models

import android.content.Intent
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.syvavia.App.RealmLogger
import com.syvavia.eko.Utils.RealmUtil
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * The models' jobs: a form option handed to another screen through Parceler, the sort choices of
 * unlock topics, a group's notification level, and the stored departments read off the UI thread.
 */
@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    /**
     * This is the Robolectric application context, used for string resources and Realm setup.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun formOptionSurvivesTheIntentToAnotherScreen() {
        // The nested signature checks that Parceler copies an inner object as well as the
        // top-level fields.
        val signature = FormSignature().apply { isRequired = true; isEnabled = false }
        val option = FormFieldMetaOptionsDB().apply {
            label = "Approve"; value = "yes"; isChecked = true; color = "#00FF00"; this.signature = signature
        }
        // Intent extras must be Parcelable, so Parcels.wrap puts the plain model inside a
        // Parcelable wrapper.
        val intent = Intent().putExtra("option", Parcels.wrap(option))

        // Writing the whole intent to a Parcel and reading it back forces real marshalling.
        // Without this step the extras could hand back the same object.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // The position is rewound to 0 so that reading starts where writing began.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        // The class loader lets the wrapper class be found when the extras bundle is unparcelled.
        received.setExtrasClassLoader(javaClass.classLoader)
        val copy = Parcels.unwrap<FormFieldMetaOptionsDB>(received.getParcelableExtra("option"))
        parcel.recycle()

        // A separate instance shows that the values below came through the parcel, not by
        // reference.
        assertNotSame(option, copy)
        assertEquals("Approve", copy.label)
        assertEquals("yes", copy.value)
        assertTrue(copy.isChecked)
        assertEquals("#00FF00", copy.color)
        assertTrue(copy.signature.isRequired)
        assertEquals(false, copy.signature.isEnabled)
    }

    @Test
    fun commentsSortByCreationWhileTopicsSortByLatestActivity() {
        // Both lists share their first two options. Only the last differs: CREATED_AT when the
        // argument is true, LASTEST_ACTIVITY when it is false.
        assertEquals(listOf(SortOption.TRENDING, SortOption.TOP_VOTES, SortOption.CREATED_AT), SortOption.getSortOptions(true))
        assertEquals(listOf(SortOption.TRENDING, SortOption.TOP_VOTES, SortOption.LASTEST_ACTIVITY), SortOption.getSortOptions(false))
        assertEquals(listOf("Trending", "Most votes", "Recent"), SortOption.getSortOptionTitle(context))
        assertEquals(SortOption.TOP_VOTES, SortOption.fromApiString("votes"))
        // Matching is case-sensitive, so "Votes" falls through to UNKNOWN while "votes" matches.
        assertEquals(SortOption.UNKNOWN, SortOption.fromApiString("Votes"))
    }

    @Test
    fun allDepartmentsReadOffTheUiThreadStayReadable() {
        Realm.init(context)
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.delete(DepartmentsDB::class.java)
            // Sales is inserted before Finance, the reverse of the order the test expects.
            realm.createObjectFromJson(DepartmentsDB::class.java, JSONObject().put("_id", "d2").put("name", "Sales"))
            realm.createObjectFromJson(DepartmentsDB::class.java, JSONObject().put("_id", "d1").put("name", "Finance"))
        }

        // The names are mapped inside the worker thread, because Realm objects are tied to the
        // thread that read them. get() blocks the test and rethrows any failure from the worker.
        val names = Executors.newSingleThreadExecutor().submit<List<String>> { Departments.getDepartmentsAll().map { it.name } }.get()

        assertEquals(listOf("Finance", "Sales"), names)
    }

    @Test
    fun unknownNotificationLevelNotifiesForAllMessages() {
        assertEquals(GroupNotificationType.LOW, GroupNotificationType.fromApiString("low"))
        // A null level maps to ALL.
        assertEquals(GroupNotificationType.ALL, GroupNotificationType.fromApiString(null))
        assertEquals("Notifications muted", context.getString(GroupNotificationType.fromApiString("none").stringResV2))
    }
}
