package com.syvavia.chatv2.ui.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvavia.application.Application;
import com.syvavia.application.ManifestProvidersFirst;
import com.syvavia.chatv2.ui.activity.CallParticipantsActivity;
import com.syvavia.eko.intent.CallParticipantsIntent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bar over a chat whose group has a call going on: a tap on it lists who is in that group's
 * call; once cleared it opens nothing. The group types read the program's settings, so the program
 * is started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ManifestProvidersFirst.class)
public class JoinCallBarTest {

    @Test
    public void aTapListsTheGroupsCallParticipants() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        JoinCallBar bar = new JoinCallBar(chat);
        bar.init("g1", "group_chatv2", Arrays.asList("a1", "b2"));

        bar.performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallParticipantsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g1", CallParticipantsIntent.Companion.getGroupId(opened));

        bar.clear();
        bar.performClick();
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
