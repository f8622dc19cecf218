/*
 * ButterKnife binding for PreviewTopicActivity. The constructor looks up each annotated view by id
 * inside the given root, assigns it to the activity's field, then attaches the post button's click
 * listener, and unbind reverses this. Bindings for the base activity are handled by the
 * superclass, which is constructed first and unbound last.
 */
package com.syvavia.unlock.topic;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class PreviewTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PreviewTopicActivity target;

    private View postButtonView;

    public PreviewTopicActivity_ViewBinding(PreviewTopicActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewTopicActivity_ViewBinding(final PreviewTopicActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has the wrong type.
        target.imagePreviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.preview_topic_recyclerview, "field 'imagePreviewRecyclerView'", RecyclerView.class);
        target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.preview_poll_recyclerview, "field 'pollRecyclerView'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.preview_title_textview, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.preview_content_textview, "field 'contentTextView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pollContainer = Utils.findRequiredView(source, R.id.topic_compose_poll_container, "field 'pollContainer'");
        target.warningTextView = Utils.findRequiredViewAsType(source, R.id.preview_warning_textview, "field 'warningTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.preview_post_button, "field 'nextButton' and method 'didClickPost'");
        target.nextButton = Utils.castView(view, R.id.preview_post_button, "field 'nextButton'", TintedButtonWithProgress.class);
        postButtonView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // call didClickPost, and start a create request, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.didClickPost();
            }
        });

    }

    @Override
    public void unbind() {
        PreviewTopicActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagePreviewRecyclerView = null;
        target.pollRecyclerView = null;
        target.titleTextView = null;
        target.contentTextView = null;
        target.toolbar = null;
        target.pollContainer = null;
        target.warningTextView = null;
        target.nextButton = null;

        // The listener is removed so the button no longer holds a reference to the activity.
        postButtonView.setOnClickListener(null);
        postButtonView = null;

        super.unbind();
    }
}
