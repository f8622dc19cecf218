/*
 * Stores four messages in Realm, then hosts the media fragment for workspace g1 in a bare
 * FragmentActivity. It lays out the grid at a fixed size so its cells exist, and checks the
 * filtered, ordered items, the video footer and the empty view. A tap on the second cell must
 * start the image viewer.
 */
package com.syvavia.Group.Media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.application.Application;
import com.syvavia.application.ManifestProvidersFirst;
import com.syvavia.eko.Activities.ImageViewerActivity;
import com.syvavia.eko.R;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The workspace's media tab: the pictures and videos of all its topics, newest first; a tap opens
 * the image viewer. Its views read the program's settings, so the program is started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ManifestProvidersFirst.class)
public class WorkspaceMediaGalleryFragmentTest {

    /**
     * Builds one message as JSON for createObjectFromJson; the topic id is derived from the
     * workspace id, and created sets the sort order.
     */
    private static JSONObject message(String id, String gid, String type, long created) throws JSONException {
        return new JSONObject().put("_id", id).put("gid", gid).put("tid", "t-" + gid).put("type", type)
            .put("data", "https://files.example/" + id).put("created", created);
    }

    @Before
    public void storeMessages() {
        // Realm must be initialised before getInstance is used.
        Realm.init(RuntimeEnvironment.getApplication());
        // try-with-resources closes this Realm instance after the transaction.
        try (Realm realm = Realm.getInstance(RealmLogger.getConfig())) {
            realm.executeTransaction(r -> {
                // Clears earlier messages so only these four are counted.
                r.delete(MessageDB.class);
                try {
                    r.createObjectFromJson(MessageDB.class, message("beach", "g1", "picture", 100));
                    // The newest of the g1 media, created at 300, so it must come first.
                    r.createObjectFromJson(MessageDB.class, message("talk", "g1", "video", 300));
                    // Neither a text nor another workspace's picture is shown.
                    r.createObjectFromJson(MessageDB.class, message("hello", "g1", "text", 200));
                    r.createObjectFromJson(MessageDB.class, message("other", "g2", "picture", 400));
                } catch (JSONException e) {
                    // The JSON builders declare JSONException, which the transaction lambda cannot
                    // throw, so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Test
    public void showsTheWorkspacesPicturesAndVideosNewestFirst() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        controller.setup();
        // Created through newInstance, which carries the workspace id g1.
        WorkspaceMediaGalleryFragment fragment = WorkspaceMediaGalleryFragment.newInstance("g1");
        // commitNow attaches the fragment at once, so its view exists for the lines below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs main-thread work posted while the fragment loaded.
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = fragment.requireView().findViewById(android.R.id.list);
        // The grid creates its cells only after measure and layout at an exact size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        // Two items: the picture and the video of g1, with the text and the g2 picture filtered
        // out.
        assertEquals(2, grid.getAdapter().getCount());
        // Sorted by created, descending: talk at 300 before beach at 100.
        assertEquals("talk", ((MessageDB) grid.getAdapter().getItem(0)).get_id());
        // Only the video cell shows the video footer.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.footer_video).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.footer_video).getVisibility());
        // The empty view stays hidden because the grid has items.
        assertEquals(View.GONE, fragment.requireView().findViewById(android.R.id.empty).getVisibility());

        // Clicks the picture cell at position 1, passing 1 as its id too.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The started intent is recorded by the activity's shadow rather than launched.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
    }
}
