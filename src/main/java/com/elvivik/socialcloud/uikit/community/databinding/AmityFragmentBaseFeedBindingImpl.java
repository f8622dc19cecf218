/*
 * Binds the base feed fragment layout. The public constructor has mapBindings walk the root's view
 * tree into a five-slot array, and the private constructor passes slots 1 to 4 to the parent's
 * loading view, progress bar, empty-view container and feed list fields. The root container sits
 * in slot 0 and is kept as mboundView0. mDirtyFlags is the only state the methods share:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Binding of amity_fragment_base_feed: its views are found by id under the tagged root; the layout has no
 * variables.
 */
public class AmityFragmentBaseFeedBindingImpl extends AmityFragmentBaseFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // these four ids take slots 1 to 4 and the array needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseFeedLoadingView, 1);
        sViewsWithIds.put(R.id.baseFeedProgressBar, 2);
        sViewsWithIds.put(R.id.emptyViewContainer, 3);
        sViewsWithIds.put(R.id.rvNewsFeed, 4);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before
     * invalidateAll runs; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public AmityFragmentBaseFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityFragmentBaseFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's plain tag is cleared once mapping is done; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later, and here that only resets the flags.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
