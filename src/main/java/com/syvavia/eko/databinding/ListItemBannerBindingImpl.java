/*
 * Concrete binding for list_item_banner. The constructor maps the layout's views into slots,
 * passes them to the parent class, and marks the binding dirty so that a first rebind is
 * requested. The model can be set directly or through setVariable. setModel only stores it, and
 * executeBindings only clears the dirty flags, so nothing here writes model data into the views.
 * The dirty flags are always read and written inside blocks synchronized on the instance.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class ListItemBannerBindingImpl extends ListItemBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each child view ID to its slot in the
        // bindings array, leaving slot 0 for the root.
        sIncludes = null;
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

    public ListItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array: the root goes at index 0
        // and the eleven IDs above go at indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. Each view is cast from its slot; for example,
        // bindings[2] is banner_bg and bindings[0] is the root CardView.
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
        // Clears the root's tag after its views are mapped, then records this binding on the root
        // so the binding can be found again from the view.
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 43 is accepted. Any other ID returns false and leaves the model
        // untouched.
        if (43 == variableId) {
            setModel((com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
