/*
 * Supplies the concrete binding for view_banner. It maps the layout's views into the base class
 * fields and tracks pending work in a dirty-flag word. In its static block it maps eleven view ids
 * to slots 1 through 11 of a twelve-slot array, and mapBindings fills slot 0 with the root
 * CardView. Construction clears the container's tag, tags the root, and marks everything dirty
 * through invalidateAll. setModel only stores the model and watches no fields, and executeBindings
 * only clears the flags, so no view receives values from the model here.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class ViewBannerBindingImpl extends ViewBannerBinding  {

    /**
     * Null because the layout has no included sub-layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, banner_close_button goes to
        // slot 11, which the constructor then casts to the close-button ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top_box, 1);
        sViewsWithIds.put(R.id.banner_bg, 2);
        sViewsWithIds.put(R.id.banner_top_plain_box, 3);
        sViewsWithIds.put(R.id.banner_logo, 4);
        sViewsWithIds.put(R.id.banner_top_title, 5);
        sViewsWithIds.put(R.id.banner_top_description, 6);
        sViewsWithIds.put(R.id.bottom_box, 7);
        sViewsWithIds.put(R.id.bottom_box_bg, 8);
        sViewsWithIds.put(R.id.banner_bottom_title, 9);
        sViewsWithIds.put(R.id.banner_bottom_description, 10);
        sViewsWithIds.put(R.id.banner_close_button, 11);
    }

    public ViewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a twelve-slot array, one slot for the root plus one
        // for each of the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are registered, and the
        // array slots are handed to the base fields by index. For example, slot 0 becomes
        // bannerContainer and slot 2 becomes bannerBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the container so the tag that mapBindings read no longer stays on the
        // view.
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single 0x2 bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work. The lock keeps the read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of the "model" variable
        if (43 == variableId) {
            // A non-ChatListBanner value for this id throws ClassCastException from the cast.
            setModel((com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner) variable);
        }
        else {
            // Any other variable id is rejected by returning false, so callers can tell this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change notification returns false and never marks anything
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding here only resets the flags to zero, which is what makes hasPendingBindings
            // turn false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
