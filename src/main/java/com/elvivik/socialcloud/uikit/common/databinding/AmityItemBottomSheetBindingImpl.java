/*
 * Implements the bottom sheet menu row binding. It shows the menu item's title, colours that title
 * by whether the item is an alert, and forwards row clicks to the listener. Each setter stores its
 * value, sets a dirty bit (0x1 for the item, 0x2 for the listener), notifies observers and
 * requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock. It then recomputes the title and colour when 0x1 or 0x4 is set, and attaches the click
 * callback only when 0x4 is set.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityItemBottomSheetBindingImpl extends AmityItemBottomSheetBinding implements com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public AmityItemBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views: index 0 is the root ConstraintLayout and index 1 is
        // the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AmityItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The callback is created once with source id 1 and attached to the root in
        // executeBindings. The click handler below does not read sourceId.
        mCallback1 = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x4 and the 0x5 tests in executeBindings. A full
                // invalidate therefore reattaches the click callback and refreshes the title and
                // colour, even though it overwrites any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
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
        // Any id other than menuItem or listener leaves the binding unchanged and returns false. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.menuItem == variableId) {
            setMenuItem((com.elvivik.socialcloud.uikit.common.model.AmityMenuItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.elvivik.socialcloud.uikit.common.model.AmityMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is copying
            // and clearing mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x2. With only this bit set, 0x2 & 0x5 and 0x2 & 0x4
            // are both 0, so no view changes and the new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.uikit.common.model.AmityMenuItem menuItem = mMenuItem;
        com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener listener = mListener;
        int androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem = 0;
        java.lang.String menuItemTitle = null;
        int tvTitleAndroidColorAmityColorAlertTvTitleAndroidColorAmityColorBase = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem1 = false;


        // Mask 0x5 covers a menu item change (0x1) and a full invalidate (0x4). With a null
        // menuItem the title stays null and the alert flag stays false, so the base colour is
        // chosen.
        if ((dirtyFlags & 0x5L) != 0) {

                if (menuItem != null) {
                    // read menuItem.alertItem
                    androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem1 = menuItem.isAlertItem();
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The boolean is turned into 1 or 0, and the colour choice on the next line then
                // tests it against 0.
                androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem = ((androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem1) ? 1 : 0);
            // alert items use the alert color, others the base color
            tvTitleAndroidColorAmityColorAlertTvTitleAndroidColorAmityColorBase = ((androidxDatabindingViewDataBindingSafeUnboxMenuItemIsAlertItem != 0) ? (getColorFromResource(tvTitle, R.color.amityColorAlert)) : (getColorFromResource(tvTitle, R.color.amityColorBase)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback object is reused. It is set only on a full invalidate, which the
            // constructor always performs.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuItemTitle);
            this.tvTitle.setTextColor(tvTitleAndroidColorAmityColorAlertTvTitleAndroidColorAmityColorBase);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time rather than captured during binding, so the latest
        // setMenuItem and setListener values are used.
        com.elvivik.socialcloud.uikit.common.model.AmityMenuItem menuItem = mMenuItem;
        com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener listener = mListener;
        boolean listenerOnMenuItemClickedJavaLangObjectNull = false;

        listenerOnMenuItemClickedJavaLangObjectNull = (listener) != (null);
        // A click with no listener does nothing. If a listener is set, a null menuItem is still
        // passed to it.
        if (listenerOnMenuItemClickedJavaLangObjectNull) {

            listener.onMenuItemClicked(menuItem);
        }
    }
}
