/*
 * Wires a SearchRenderer to its inflated row. The constructor looks up each view by id and stores
 * it in the renderer's fields, then puts a click listener on the message layout that forwards to
 * onMessageClick. unbind reverses this, clearing every field and the listener so the renderer no
 * longer holds the views. Subclass bindings for the target-chat renderers call this constructor
 * first and this unbind last.
 */
package com.syvavia.search.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SearchRenderer_ViewBinding implements Unbinder {
    private SearchRenderer target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View messageLayoutView;

    public SearchRenderer_ViewBinding(final SearchRenderer target, View source) {
        this.target = target;

        View view;
        target.groupImage = Utils.findRequiredViewAsType(source, R.id.search_message_group_image_view, "field 'groupImage'", ImageView.class);
        target.groupIconImage = Utils.findRequiredViewAsType(source, R.id.search_message_group_icon_image_view, "field 'groupIconImage'", ImageView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.search_message_group_name_text_view, "field 'groupName'", TextView.class);
        target.threadName = Utils.findRequiredViewAsType(source, R.id.search_message_thread_name_text_view, "field 'threadName'", TextView.class);
        target.messageData = Utils.findRequiredViewAsType(source, R.id.search_message_data_text_view, "field 'messageData'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.search_message_time_text_view, "field 'time'", TextView.class);
        target.groupImageLayout = Utils.findRequiredView(source, R.id.search_message_group_layout, "field 'groupImageLayout'");
        target.archivedTextView = Utils.findRequiredViewAsType(source, R.id.search_archived_textview, "field 'archivedTextView'", TextView.class);
        // authorName is looked up as optional, so a layout without that id leaves the field null;
        // every other lookup here is required and fails on a missing id.
        target.authorName = Utils.findOptionalViewAsType(source, R.id.search_message_author_name_text_view, "field 'authorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_message_layout, "method 'onMessageClick'");
        messageLayoutView = view;
        // The debouncing listener ignores a click delivered before the main thread re-enables
        // clicks, so a fast double tap calls onMessageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchRenderer target = this.target;
        // Because target is cleared right after this check, a second unbind throws here instead of
        // running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupImage = null;
        target.groupIconImage = null;
        target.groupName = null;
        target.threadName = null;
        target.messageData = null;
        target.time = null;
        target.groupImageLayout = null;
        target.archivedTextView = null;
        target.authorName = null;

        messageLayoutView.setOnClickListener(null);
        messageLayoutView = null;
    }
}
