/*
 * Connects UnlockComposeTopicActivity's view fields and click handlers to views found under a root
 * view, and undoes that wiring in unbind. Each required lookup fails with an error naming the
 * quoted field or method when its id is absent from the layout. Clicks go through
 * DebouncingOnClickListener instances, which drop rapid repeat taps before they reach the
 * activity's handlers. unbind works once; a second call throws because target is already null.
 */
package com.syvavia.unlock.topic.compose;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

public class UnlockComposeTopicActivity_ViewBinding extends BaseActivity_ViewBinding{
    private UnlockComposeTopicActivity target;

    private View postButtonView;
    private View cameraContainerView;
    private View addChoiceView;

    /**
     * With no root given, the activity window's decor view serves as the search root.
     */
    public UnlockComposeTopicActivity_ViewBinding(UnlockComposeTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnlockComposeTopicActivity_ViewBinding(final UnlockComposeTopicActivity target, View source) {
        super(target, source);
        this.target = target;

        target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.compose_poll_recyclerview, "field 'pollRecyclerView'", RecyclerView.class);
        target.photoCountTextView = Utils.findRequiredViewAsType(source, R.id.option_bar_camera_textview, "field 'photoCountTextView'", TextView.class);
        target.imagePreviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_preview_recyclerview, "field 'imagePreviewRecyclerView'", RecyclerView.class);
        target.titleEditText = Utils.findRequiredViewAsType(source, R.id.compose_topic_title_edittext, "field 'titleEditText'", TintedEditText.class);
        target.topicContentEditText = Utils.findRequiredViewAsType(source, R.id.topic_content_edittext, "field 'topicContentEditText'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressbarContainer = Utils.findRequiredView(source, R.id.upload_progressbar_container, "field 'progressbarContainer'");

        // One lookup serves both the postButton field and its click handler; the raw view is kept
        // so unbind can detach the listener later.
        View view = Utils.findRequiredView(source, R.id.post_button, "field 'postButton' and method 'didClickPostButton'");
        target.postButton = Utils.castView(view, R.id.post_button, "field 'postButton'", RelativeLayout.class);
        this.postButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickPostButton();
            }
        });

        target.textCounterTextView = Utils.findRequiredViewAsType(source, R.id.textcount_textview, "field 'textCounterTextView'", TextView.class);
        target.pollContainer = Utils.findRequiredView(source, R.id.topic_compose_poll_container, "field 'pollContainer'");

        // The camera container has no field of its own, only a click handler, so the view is kept
        // solely to clear that listener in unbind.
        view = Utils.findRequiredView(source, R.id.option_bar_camera_container, "method 'didClickAddPhoto'");
        this.cameraContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickAddPhoto();
            }
        });

        view = Utils.findRequiredView(source, R.id.compose_poll_add_button, "method 'didClickAddChoice'");
        this.addChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didClickAddChoice();
            }
        });
    }

    @Override
    public void unbind() {
        UnlockComposeTopicActivity target = this.target;
        // Rejects a second unbind instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call hits the check above.
        this.target = null;

        target.pollRecyclerView = null;
        target.photoCountTextView = null;
        target.imagePreviewRecyclerView = null;
        target.titleEditText = null;
        target.topicContentEditText = null;
        target.toolbar = null;
        target.progressbarContainer = null;
        target.postButton = null;
        target.textCounterTextView = null;
        target.pollContainer = null;

        // Detaching each listener stops these views from keeping references to the activity
        // through their handlers.
        this.postButtonView.setOnClickListener(null);
        this.postButtonView = null;

        this.cameraContainerView.setOnClickListener(null);
        this.cameraContainerView = null;

        this.addChoiceView.setOnClickListener(null);
        this.addChoiceView = null;

        // The base class clears its own bindings last, after this class has released all of its
        // views.
        super.unbind();
    }
}
