/*
 * Connects a MemberRenderer to the views of one inflated row. It looks up the avatar, name, title
 * and action views, stores them in the renderer's fields, and routes clicks on the action view and
 * the row layout to the renderer's handlers. unbind reverses this, clearing the fields and
 * listeners so the renderer holds no views afterwards, and it may be called only once.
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

public class MemberRenderer_ViewBinding implements Unbinder {
    private MemberRenderer target;

    private View actionView;
    private View contactLayoutView;

    public MemberRenderer_ViewBinding(final MemberRenderer target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_image_view, "field 'avatar'", AvatarView.class);
        target.name = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_name_text_view, "field 'name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_title_text_view, "field 'title'", TextView.class);
        // The action view is looked up once and used both for the field and as the click target,
        // so the field and its listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.contact_action_image_view, "field 'action' and method 'onContactOptionClick'");
        target.action = Utils.castView(view, R.id.contact_action_image_view, "field 'action'", ImageView.class);
        actionView = view;
        // Clicks pass through Butter Knife's DebouncingOnClickListener before they reach
        // onContactOptionClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactOptionClick();
            }
        });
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
        MemberRenderer target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.title = null;
        target.action = null;

        // The listeners are removed as well as the references, so these views no longer call back
        // into the released renderer.
        actionView.setOnClickListener(null);
        actionView = null;
        contactLayoutView.setOnClickListener(null);
        contactLayoutView = null;
    }
}
