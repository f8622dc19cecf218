/*
 * Binds a global-search user row to a single user through data binding, exposing the avatar and
 * display-name views as public fields. Callers create it with the inflate or bind factories and
 * pass the user through setAmityUser. The concrete subclass stores the user and writes it into the
 * views. Every factory resolves the amity_item_global_search_user layout, and the overloads
 * without a component use the default binding component.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemGlobalSearchUserBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvDisplayName;

    /**
     * Written only by the subclass's setAmityUser, which also triggers a rebind; setting the field
     * directly would leave the views stale.
     */
    @Bindable
    protected AmityUser mAmityUser;

    /**
     * Receives the avatar and name views already found in the inflated layout; they are never
     * reassigned.
     */
    protected AmityItemGlobalSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar, TextView tvDisplayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDisplayName = tvDisplayName;
    }

    /**
     * The implementation stores the user and schedules a rebind; null is accepted.
     */
    public abstract void setAmityUser(@Nullable AmityUser AmityUser);

    @Nullable
    public AmityUser getAmityUser() {
        return mAmityUser;
    }

    /**
     * Uses the default component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates amity_item_global_search_user with the given component.
     */
    @NonNull
    @Deprecated
    public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AmityItemGlobalSearchUserBinding>inflateInternal(inflater, R.layout.amity_item_global_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AmityItemGlobalSearchUserBinding>inflateInternal(inflater, R.layout.amity_item_global_search_user, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than inflating a new one.
     */
    public static AmityItemGlobalSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from amity_item_global_search_user.
     */
    @Deprecated
    public static AmityItemGlobalSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (AmityItemGlobalSearchUserBinding)bind(component, view, R.layout.amity_item_global_search_user);
    }
}
