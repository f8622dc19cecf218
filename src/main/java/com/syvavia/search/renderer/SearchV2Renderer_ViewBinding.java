/*
 * Binds only the message layout click of a SearchV2Renderer, through a debounced listener that
 * calls onMessageClick; no view fields are assigned. unbind removes that listener, and a second
 * call throws.
 */
package com.syvavia.search.renderer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SearchV2Renderer_ViewBinding implements Unbinder {
    private SearchV2Renderer target;

    /**
     * Held so unbind can remove the listener from this exact view.
     */
    private View messageLayoutView;

    public SearchV2Renderer_ViewBinding(final SearchV2Renderer target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_message_layout, "method 'onMessageClick'");
        messageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchV2Renderer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        messageLayoutView.setOnClickListener(null);
        messageLayoutView = null;
    }
}
