/*
 * Declares the data-binding contract for a bottom sheet menu row: one title TextView plus two
 * bindable variables, the menu item and its click listener. The getters return the stored fields.
 * The setters are abstract so the implementing binding can record what changed and schedule a
 * rebind. Each static inflate and bind entry point either uses the default binding component or
 * takes one explicitly, and all of them resolve to the amity_item_bottom_sheet layout.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public abstract class AmityItemBottomSheetBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * This field is written through setMenuItem in the implementation. It is read when the title
     * and its colour are rebound and again when a click is dispatched.
     */
    @Bindable
    protected com.elvivik.socialcloud.uikit.common.model.AmityMenuItem mMenuItem;
    /**
     * The listener is stored here and read only when the row is clicked, not while views are
     * bound.
     */
    @Bindable
    protected com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener mListener;

    protected AmityItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        // The implementation passes 0 for _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public com.elvivik.socialcloud.uikit.common.model.AmityMenuItem getMenuItem() {
        return mMenuItem;
    }
    public com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener getListener() {
        return mListener;
    }
    public abstract void setMenuItem(@Nullable com.elvivik.socialcloud.uikit.common.model.AmityMenuItem menuItem);
    public abstract void setListener(@Nullable com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener listener);
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id against root and returns the binding for
        // it. When attachToRoot is true, the row is added to root.
        return ViewDataBinding.<AmityItemBottomSheetBinding>inflateInternal(inflater, R.layout.amity_item_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<AmityItemBottomSheetBinding>inflateInternal(inflater, R.layout.amity_item_bottom_sheet, null, false, component);
    }
    @NonNull
    public static AmityItemBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AmityItemBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from amity_item_bottom_sheet; bind is given that
        // layout id to find the matching binding.
        return (AmityItemBottomSheetBinding)bind(component, view, R.layout.amity_item_bottom_sheet);
    }
}
