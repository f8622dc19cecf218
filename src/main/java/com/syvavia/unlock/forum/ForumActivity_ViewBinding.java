/*
 * Connects the ForumActivity layout to the activity's view fields and wires six click handlers to
 * activity methods. The superclass binds its own views first. This class then looks up each id,
 * checks the view's type and stores it. `unbind` reverses the steps in the opposite order: it
 * clears the fields, detaches the listeners, and finally lets the superclass clean up.
 */
package com.syvavia.unlock.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.AnimatedFabFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ForumActivity_ViewBinding extends BaseActivityV2_ViewBinding {
    /**
     * Non-null while bound. Setting it to null is what marks the bindings as cleared.
     */
    private com.syvavia.unlock.forum.ForumActivity target;

    /**
     * The views that have click listeners are kept here, one field per handler, so that `unbind`
     * can detach each listener later.
     */
    private View backgroundImageView;

    private View createTopicView;

    private View questionSheetView;

    private View pollSheetView;

    private View shareSheetView;

    private View backButtonView;

    public ForumActivity_ViewBinding(com.syvavia.unlock.forum.ForumActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForumActivity_ViewBinding(final com.syvavia.unlock.forum.ForumActivity target, View source) {
        // The superclass binds before this class does, so its fields are already set by the time
        // the forum views are looked up.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if the id is missing from `source` or the view has the wrong
        // type. The quoted text names the field in that error message.
        target.topicsRecylcerView = Utils.findRequiredViewAsType(source, R.id.topics_recylcerview, "field 'topicsRecylcerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler. `castView` then checks the type
        // separately, so a mismatch is reported against the field.
        view = Utils.findRequiredView(source, R.id.background_imageview, "field 'imageView' and method 'didClickOpenHubDetail'");
        target.imageView = Utils.castView(view, R.id.background_imageview, "field 'imageView'", ImageView.class);
        backgroundImageView = view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap calls
        // `didClickOpenHubDetail` only once. The listener captures `target`, so it keeps a
        // reference to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickOpenHubDetail();
            }
        });
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'subTitleTextView'", TextView.class);
        target.actionBarBg = Utils.findRequiredView(source, R.id.custom_bar_bg, "field 'actionBarBg'");
        target.mAnimatedFab = Utils.findRequiredViewAsType(source, R.id.create_chat_fab, "field 'mAnimatedFab'", AnimatedFabFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.button_create_topic, "field 'createFab' and method 'didClickCreateTopic'");
        target.createFab = Utils.castView(view, R.id.button_create_topic, "field 'createFab'", FloatingActionButton.class);
        createTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickCreateTopic();
            }
        });
        // These four views get fields only and no handlers, so they do not need tracking for
        // unbind.
        target.mSheetView = Utils.findRequiredView(source, R.id.sheet_create_topic, "field 'mSheetView'");
        target.mCreateLayout = Utils.findRequiredViewAsType(source, R.id.create_layout, "field 'mCreateLayout'", ViewGroup.class);
        target.mOverlayView = Utils.findRequiredView(source, R.id.sheet_overlay, "field 'mOverlayView'");
        target.welcomeLayout = Utils.findRequiredView(source, R.id.welcome_layout, "field 'welcomeLayout'");
        view = Utils.findRequiredView(source, R.id.question_sheet, "field 'questionSheet' and method 'didClickCreateQuestion'");
        target.questionSheet = Utils.castView(view, R.id.question_sheet, "field 'questionSheet'", RelativeLayout.class);
        questionSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickCreateQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.poll_sheet, "field 'pollSheet' and method 'didClickCreatePollQuestion'");
        target.pollSheet = Utils.castView(view, R.id.poll_sheet, "field 'pollSheet'", RelativeLayout.class);
        pollSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickCreatePollQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_sheet, "field 'shareSheet' and method 'didClickCreateSharing'");
        target.shareSheet = Utils.castView(view, R.id.share_sheet, "field 'shareSheet'", RelativeLayout.class);
        shareSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickCreateSharing();
            }
        });

        // The back button has no field in the activity. The view is kept only so its listener can
        // be removed.
        view = Utils.findRequiredView(source, R.id.imageView9, "method 'didClickBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickBack();
            }
        });

    }

    @Override
    public void unbind() {
        // A second call finds `target` null and throws, so unbind must be called at most once per
        // binding.
        com.syvavia.unlock.forum.ForumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields keeps the activity from holding onto views after unbinding.
        target.topicsRecylcerView = null;
        target.imageView = null;
        target.titleTextView = null;
        target.subTitleTextView = null;
        target.actionBarBg = null;
        target.mAnimatedFab = null;
        target.createFab = null;
        target.mSheetView = null;
        target.mCreateLayout = null;
        target.mOverlayView = null;
        target.welcomeLayout = null;
        target.questionSheet = null;
        target.pollSheet = null;
        target.shareSheet = null;

        // Listeners are removed because each one captures the activity, so a view that outlives
        // the binding would otherwise keep the activity reachable.
        backgroundImageView.setOnClickListener(null);
        backgroundImageView = null;
        createTopicView.setOnClickListener(null);
        createTopicView = null;
        questionSheetView.setOnClickListener(null);
        questionSheetView = null;
        pollSheetView.setOnClickListener(null);
        pollSheetView = null;
        shareSheetView.setOnClickListener(null);
        shareSheetView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        // The superclass is cleared last, which mirrors the order used in the constructor.
        super.unbind();
    }
}
