/*
 * Binds a SearchMemberGroupRenderer to one inflated row. It finds the avatar, name, title, action
 * and role views, assigns them to the renderer, and sends clicks on the action view and the whole
 * row to onContactOptionClick and onContactClick. unbind clears every bound field and both
 * listeners, and may be called only once per binding.
 */
package com.syvavia.member.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class SearchMemberGroupRenderer_ViewBinding implements Unbinder {
    private SearchMemberGroupRenderer target;

    private View actionView;
    private View contactLayoutView;

    public SearchMemberGroupRenderer_ViewBinding(final SearchMemberGroupRenderer target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_image_view, "field 'avatar'", AvatarView.class);
        target.name = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_name_text_view, "field 'name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_title_text_view, "field 'title'", TextView.class);
        // A single lookup serves both as the action field and as the click target for the options
        // popup.
        View view = Utils.findRequiredView(source, R.id.contact_action_image_view, "field 'action' and method 'onContactOptionClick'");
        target.action = Utils.castView(view, R.id.contact_action_image_view, "field 'action'", ImageView.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactOptionClick();
            }
        });
        // The role view is bound here as well, unlike in the member binding, because render,
        // updateRole callers and onContactOptionClick all read it.
        target.role = Utils.findRequiredViewAsType(source, R.id.contact_role_text_view, "field 'role'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contact_layout, "method 'onContactClick'");
        contactLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchMemberGroupRenderer target = this.target;
        // target doubles as the flag showing whether the binding is still active, so a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.title = null;
        target.action = null;
        target.role = null;

        // Both click listeners are detached before the view references are dropped, so later taps
        // on the row no longer reach the renderer.
        actionView.setOnClickListener(null);
        actionView = null;
        contactLayoutView.setOnClickListener(null);
        contactLayoutView = null;
    }
}
