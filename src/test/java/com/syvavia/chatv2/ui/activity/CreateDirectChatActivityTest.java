/*
 * Opens the new chat screen with the real application started and checks that its contact list's
 * header opens the group chat picker. The header appears only once the list has bound its rows. So
 * the test polls for up to 10 seconds, idling the main looper and laying the list out each round,
 * before clicking the header.
 */
package com.syvavia.chatv2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvavia.application.Application;
import com.syvavia.application.ManifestProvidersFirst;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.NewDirectMessageIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starting a chat (NewDirectMessageIntent, the create sheet's chat row): the list's header starts a
 * group chat instead (the group chat user picker). The screen is one of the program's, so the
 * program is started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ManifestProvidersFirst.class)
public class CreateDirectChatActivityTest {

    @Test
    public void theHeaderStartsAGroupChat() throws InterruptedException {
        ActivityController<CreateDirectChatActivity> controller = Robolectric.buildActivity(
            CreateDirectChatActivity.class, new NewDirectMessageIntent(RuntimeEnvironment.getApplication()));
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CreateDirectChatActivity activity = controller.setup().get();

        View header = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (header == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            View list = activity.findViewById(com.ekocustom.ascender.R.id.all_contacts_recycler_view);
            // A RecyclerView creates no rows until it is measured and laid out. measure(0, 0)
            // passes UNSPECIFIED specs, and layout gives it a 1000 by 2000 box.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            header = list.findViewById(R.id.view_user_picker_header);
        }
        assertNotNull(header);
        header.performClick();
        // Read right after the click with no looper idle, so the start has to happen inside the
        // click itself.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGroupChatActivity.class.getName(), opened.getComponent().getClassName());
    }
}
