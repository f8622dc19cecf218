/*
 * Connects the amity_activity_base_toolbar_fragment_container layout to its binding. The
 * constructor maps the root and three views with ids, hands those three to the base class and ties
 * the binding to the root. The dirty-flag methods let the binding framework schedule and run
 * rebinds, which here only reset the flag.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

/**
 * Binding of amity_activity_base_toolbar_fragment_container: a toolbar, a divider and the
 * fragment container, all found by id; the layout has no variables.
 */
public class AmityActivityBaseToolbarFragmentContainerBindingImpl extends AmityActivityBaseToolbarFragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the index its view takes in the mapped array; index 0 is kept for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until invalidateAll narrows the value to 0x1; any non-zero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public AmityActivityBaseToolbarFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityActivityBaseToolbarFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the views go in the base class's parameter
        // order (divider, container, toolbar), not in index order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.elvivik.socialcloud.uikit.common.components.AmityToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
