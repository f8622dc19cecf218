/*
 * Concrete toolbar binding. The constructor collects the layout's views into a five-slot array,
 * stores them, creates two click callbacks and marks everything dirty. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose masks
 * match. Clicks on ivLeft and tvRight come back through _internalCallbackOnClick, which reads the
 * current listener at click time and forwards to leftIconClick or rightIconClick.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityToolbarBindingImpl extends AmityToolbarBinding implements com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no layouts are included. sViewsWithIds sends R.id.toolbar_layout
     * to slot 4 of the bindings array, the one view located by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar toolbar;
    // listeners
    private final android.view.View.OnClickListener mRightIconCallback;
    /**
     * Both callbacks are created once in the constructor and attached only during a full
     * invalidate (bit 0x40), so they live as long as the binding.
     */
    private final android.view.View.OnClickListener mLeftIconCallback;

    public AmityToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size. Slot 0 is the root MaterialToolbar, slots 1 to 3 are
        // ivLeft, tvLeft and tvRight, and slot 4 is toolbar_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags on the mapped views are cleared once mapping is done. setRootTag then ties
        // the root view to this binding so the binding can be looked up from it.
        this.ivLeft.setTag(null);
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mRightIconCallback = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 2);
        mLeftIconCallback = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass so every view gets its initial state and the click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit, which every mask in executeBindings includes. As a
                // result, all views are updated and the listeners attached without setting the
                // per-variable bits.
                mDirtyFlags = 0x40L;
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
        // Maps a BR variable id to its typed setter. Returns false for ids this layout does not
        // declare, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.rightDrawable == variableId) {
            setRightDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.leftDrawable == variableId) {
            setLeftDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.rightStringActive == variableId) {
            setRightStringActive((java.lang.Boolean) variable);
        }
        else if (BR.rightString == variableId) {
            setRightString((java.lang.String) variable);
        }
        else if (BR.leftString == variableId) {
            setLeftString((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            // Each setter ORs in its own bit (here 0x1) under the lock, so several sets before the
            // next frame merge into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightDrawable);
        super.requestRebind();
    }
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftDrawable);
        super.requestRebind();
    }
    public void setRightStringActive(@Nullable java.lang.Boolean RightStringActive) {
        this.mRightStringActive = RightStringActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightStringActive);
        super.requestRebind();
    }
    public void setRightString(@Nullable java.lang.String RightString) {
        this.mRightString = RightString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightString);
        super.requestRebind();
    }
    public void setLeftString(@Nullable java.lang.String LeftString) {
        this.mLeftString = LeftString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftString);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The 0x20 bit appears in no mask in executeBindings, because the click handlers read
            // mClickListener when clicked. Changing the listener therefore needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable fields are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        java.lang.Boolean rightStringActive = mRightStringActive;
        java.lang.String rightString = mRightString;
        java.lang.String leftString = mLeftString;
        com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener = mClickListener;

        // Each mask pairs one variable's bit with 0x40. Example: after setLeftString alone,
        // dirtyFlags is 0x10, so only the 0x50 mask is nonzero and only tvLeft gets new text.
        // After invalidateAll, dirtyFlags is 0x40 and every branch runs.
        long dirtyFlagsOr = dirtyFlags & 0x41L;
        long dirtyFlagsPrefareBack = dirtyFlags & 0x42L;
        long dirtyFlagsActiveRightString = dirtyFlags & 0x44L;
        boolean activeRightString = false;
        long dirtyFlagsPrefareRightString = dirtyFlags & 0x48L;
        long dirtyFlagsLeftString = dirtyFlags & 0x50L;
        if (dirtyFlagsActiveRightString != 0) {
            // safeUnbox turns a null Boolean into false, so an unset rightStringActive leaves
            // tvRight disabled.
            activeRightString = androidx.databinding.ViewDataBinding.safeUnbox(rightStringActive);
        }
        // The listeners are attached only on a full invalidate, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mLeftIconCallback);
            this.tvRight.setOnClickListener(mRightIconCallback);
        }
        if (dirtyFlagsPrefareBack != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeft, leftDrawable);
        }
        if (dirtyFlagsLeftString != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, leftString);
        }
        if (dirtyFlagsOr != 0) {
            // rightDrawable is shown as tvRight's start compound drawable, not on a separate view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvRight, rightDrawable);
        }
        if (dirtyFlagsActiveRightString != 0) {
            this.tvRight.setEnabled(activeRightString);
        }
        if (dirtyFlagsPrefareRightString != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, rightString);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is read at click time; when none is set, the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.rightIconClick();
            }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Same as the right handler, but calls leftIconClick for clicks on ivLeft.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.leftIconClick();
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through and is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightDrawable
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): rightStringActive
        flag 3 (0x8L): rightString
        flag 4 (0x10L): leftString
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
