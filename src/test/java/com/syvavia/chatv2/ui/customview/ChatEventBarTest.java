/*
 * Each test first resets the ThreadDB rows in the Realm opened with RealmLogger's configuration to
 * four known topics, then builds the bar for workspace "g1" and reads its views after draining the
 * main looper. The test then changes one topic through a transaction on the same configuration and
 * drains the looper again. The count must rise from one to two, the realtime view must appear
 * naming that topic, and dismissing must hide it again.
 */
package com.syvavia.chatv2.ui.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;
import com.syvavia.eko.R;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bar above a workspace's general discussion: how many of its topics have unread messages,
 * and the topic that just got one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEventBarTest {

    /**
     * Builds the JSON that a ThreadDB row is created from. The name is always "Topic " plus the
     * id, so the row "lunch" is shown as "Topic lunch" in the realtime text asserted below.
     */
    private static JSONObject topic(String id, String gid, String type, boolean unread, long lastActivity) throws JSONException {
        return new JSONObject().put("_id", id).put("gid", gid).put("name", "Topic " + id).put("type", type)
            .put("isUnread", unread).put("lastActivity", lastActivity);
    }

    @Before
    public void storeTopics() {
        // Realm has to be initialised with the application before getInstance can open the
        // configured Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getInstance(RealmLogger.getConfig())) {
            realm.executeTransaction(r -> {
                // Removing every ThreadDB row first means each test counts only the four rows
                // written here, not rows left by an earlier test.
                r.delete(ThreadDB.class);
                try {
                    // Of g1's rows of type "topic", only "plans" starts unread, which is why the
                    // first expected count is 1.
                    r.createObjectFromJson(ThreadDB.class, topic("plans", "g1", "topic", true, 100));
                    r.createObjectFromJson(ThreadDB.class, topic("lunch", "g1", "topic", false, 50));
                    // Neither the general discussion itself nor another workspace's topic counts.
                    r.createObjectFromJson(ThreadDB.class, topic("general", "g1", "discussion", true, 300));
                    r.createObjectFromJson(ThreadDB.class, topic("other", "g2", "topic", true, 300));
                } catch (JSONException e) {
                    // The transaction lambda can't throw the checked JSONException, so it is
                    // rethrown unchecked and stops the setup.
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Test
    public void countsUnreadTopicsAndAnnouncesTheTopicThatGetsAMessage() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        ChatEventBar bar = new ChatEventBar(context);
        bar.init("g1");
        // Runs the work queued on the main looper after init, so the first count is on screen
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView persistent = bar.findViewById(R.id.chat_event_bar_persistent_textview);
        View realtime = bar.findViewById(R.id.chat_event_bar_realtime_view);
        // Only "plans" counts: "lunch" is read, "general" has type "discussion", and "other"
        // belongs to g2.
        assertEquals("1 topic with new messages", persistent.getText().toString());
        // Nothing has changed since init, so there is no realtime event to show yet.
        assertEquals(View.GONE, realtime.getVisibility());

        try (Realm realm = Realm.getInstance(RealmLogger.getConfig())) {
            realm.executeTransaction(r -> {
                // Makes "lunch" unread with lastActivity 400, which is above every stored value
                // (the highest was 300).
                ThreadDB lunch = r.where(ThreadDB.class).equalTo("_id", "lunch").findFirst();
                lunch.setUnread(true);
                lunch.setLastActivity(400);
            });
        }
        // The Realm change reaches the bar only once the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();

        // "plans" and "lunch" now both count, and the wording switches to the plural "topics".
        assertEquals("2 topics with new messages", persistent.getText().toString());
        assertEquals(View.VISIBLE, realtime.getVisibility());
        assertEquals("New message in Topic lunch",
            ((TextView) bar.findViewById(R.id.chat_event_bar_realtime_textview)).getText().toString());

        // Dismissing hides only the realtime view; the persistent count is not touched.
        bar.onDismissRealtimeEvent();
        assertEquals(View.GONE, realtime.getVisibility());
    }
}
