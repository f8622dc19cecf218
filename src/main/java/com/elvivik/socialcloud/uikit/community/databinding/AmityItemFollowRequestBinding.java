/*
 * Binds the follow-request row layout to one user through Android data binding, exposing its
 * accept and decline buttons, divider, avatar and name views as public fields. Callers build it
 * with the inflate or bind factories, then pass a user to setUser. The concrete subclass holds the
 * state for that user and turns it into view content. Every factory resolves the same layout
 * resource, amity_item_follow_request, and most fall back to the library's default binding
 * component when none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so the layout-specific subclass can own the dirty-flag state and the work of writing
 * the user into views; this class only holds view references and the user field.
 */
public abstract class AmityItemFollowRequestBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnDecline;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Written only through the subclass's setUser, which also marks the user dirty and requests a
     * rebind, so assigning it directly would not refresh the views.
     */
    @Bindable
    protected AmityUser mUser;

    /**
     * The views arrive already looked up from the inflated layout by the subclass, so every field
     * is set once here and never reassigned.
     */
    protected AmityItemFollowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAccept, MaterialButton btnDecline, View divider, ShapeableImageView ivAvatar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    /**
     * The implementation must store the user, flag it dirty and schedule a rebind; null is allowed
     * and clears the name and avatar.
     */
    public abstract void setUser(@Nullable AmityUser user);

    @Nullable
    public AmityUser getUser() {
        return mUser;
    }

    /**
     * Uses the default component so callers need not supply one; attachToRoot decides whether the
     * row is added to root straight away.
     */
    @NonNull
    public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates amity_item_follow_request and wraps it in a binding, attaching to
     * root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AmityItemFollowRequestBinding>inflateInternal(inflater, R.layout.amity_item_follow_request, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout params from a parent are not applied to the root.
     */
    @NonNull
    public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AmityItemFollowRequestBinding>inflateInternal(inflater, R.layout.amity_item_follow_request, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AmityItemFollowRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemFollowRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from amity_item_follow_request.
        return (AmityItemFollowRequestBinding)bind(component, view, R.layout.amity_item_follow_request);
    }
}
