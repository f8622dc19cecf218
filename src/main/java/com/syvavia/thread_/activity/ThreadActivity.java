/*
 * On first creation, places a new DeprecatedThreadFragment as the content; after recreation, it
 * takes the one the fragment manager restored. The first onStart feeds the intent's extras into
 * the fragment's toolbar, chat and compose bar. It also starts a TypeAlertListener whose onTyping
 * callback rewrites the toolbar subtitle. startMessageForwardingActionMode opens an action mode
 * whose closing hides forwarding in the fragment, and stopMessageForwardingActionMode closes it.
 */
package com.syvavia.thread_.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;

import com.syvavia.api.EkoClientProperties;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.LegacyBaseActivity;
import com.syvavia.eko.R;
import com.syvavia.thread_.TypeAlertListener;

import javax.inject.Inject;

/**
 * The older screen of one thread (the conversation types that GroupType opens with it): it hosts
 * a DeprecatedThreadFragment, sets it up from the OpenThreadIntent's extras, shows who is typing
 * in its toolbar and holds the action mode of message forwarding.
 */
@Deprecated
public class ThreadActivity extends LegacyBaseActivity {

    /**
     * Intent extra keys. A missing subtitle is shown as an empty string, and a missing no-compose
     * flag reads as false.
     */
    private static final String EXTRA_THREAD_ID = "com.syvavia.eko.THREAD_ID";
    private static final String EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID";
    private static final String EXTRA_MESSAGE_ID = "com.syvavia.eko.MESSAGE_ID";
    private static final String EXTRA_CHAT_TITLE = "com.syvavia.eko.chattitle";
    private static final String EXTRA_CHAT_SUB_TITLE = "com.syvavia.eko.chat_sub_title";
    private static final String EXTRA_NO_COMPOSE_BAR = "com.syvavia.eko.NO_THREAD_COMPOSE_BAR";

    /**
     * Filled by the component in injectDependencies and handed to TypeAlertListener for the
     * thread's live events.
     */
    @Inject
    SocketOnLiveEventByEndpoint socketOnLiveEvent;

    private DeprecatedThreadFragment fragment;
    private ActionMode actionMode;
    /**
     * Guards onStart. As an instance field, it starts false again in a recreated activity, so that
     * instance sets the chat up once on its own fragment.
     */
    private boolean chatSetUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = new DeprecatedThreadFragment();
            // commitNow runs the transaction at once rather than posting it, so the fragment is
            // added before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        } else {
            // After recreation, the fragment manager has already restored the fragment; adding a
            // new one would stack a second fragment on the same container.
            fragment = (DeprecatedThreadFragment) getSupportFragmentManager()
                    .findFragmentById(android.R.id.content);
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerThreadComponent.factory()
                .create(getApplication(), new EkoClientProperties())
                .inject(this);
    }

    /**
     * The fragment's views exist from the first start on; the chat is set up then, once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (chatSetUp) {
            return;
        }
        chatSetUp = true;
        String tid = getIntent().getStringExtra(EXTRA_THREAD_ID);
        String gid = getIntent().getStringExtra(EXTRA_GROUP_ID);
        fragment.updateToolbar(getIntent().getStringExtra(EXTRA_CHAT_TITLE), subtitle(), true);
        fragment.setupChat(tid, gid, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
        fragment.setupComposeBar(tid, getIntent().getStringExtra(EXTRA_MESSAGE_ID));
        // The compose bar is set up first and only then hidden when the flag is set.
        if (getIntent().getBooleanExtra(EXTRA_NO_COMPOSE_BAR, false)) {
            fragment.getComposeView().setVisibility(View.GONE);
        }
        // The listener is tied to this activity's lifecycle for thread tid and calls onTyping with
        // a user and the number of people typing.
        new TypeAlertListener(this, this::onTyping).bindToLifeCycle(tid, this, socketOnLiveEvent);
    }

    /**
     * While nobody types the toolbar shows the intent's subtitle again.
     */
    private void onTyping(String user, int typingCount) {
        String message;
        // For example, a count of 0 restores the subtitle, 3 shows the generic someone-typing
        // text, and 1 shows that user's name with the is-typing text.
        if (typingCount == 0) {
            message = subtitle();
        } else if (typingCount > 1) {
            message = getString(R.string.general_someone_typing);
        } else {
            message = getString(R.string.general_is_typing, user);
        }
        fragment.updateToolbar(message, true);
    }

    private String subtitle() {
        String subtitle = getIntent().getStringExtra(EXTRA_CHAT_SUB_TITLE);
        return subtitle != null ? subtitle : "";
    }

    public void startMessageForwardingActionMode() {
        // Kept so stopMessageForwardingActionMode can finish this mode later.
        actionMode = startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning true lets the mode start. No menu items are added, so only the title
                // and the close button show.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                mode.setTitle(R.string.general_forward_messages);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // No item is handled, since the menu is empty.
                return false;
            }

            /**
             * Closing the action mode (its back arrow) ends the forwarding.
             */
            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Cleared here too, because the user can close the mode without
                // stopMessageForwardingActionMode being called.
                actionMode = null;
                fragment.hideMessageForwarding();
            }
        });
    }

    public void stopMessageForwardingActionMode() {
        if (actionMode != null) {
            // finish() runs onDestroyActionMode, which hides forwarding in the fragment and
            // already nulls the field.
            actionMode.finish();
            actionMode = null;
        }
    }
}
