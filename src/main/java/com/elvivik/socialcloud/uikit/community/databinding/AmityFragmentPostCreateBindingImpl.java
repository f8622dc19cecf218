/*
 * Implements the post creation binding on top of ViewDataBinding's bookkeeping. The public
 * constructor has mapBindings collect nine views from the tree, with the root in slot 0 and the
 * ids listed in sViewsWithIds in slots 1 to 8. The private constructor then casts each slot into
 * the matching field. The layout declares no variables and no observed fields, so invalidateAll
 * only sets a single dirty bit, and executeBindings only clears it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public class AmityFragmentPostCreateBindingImpl extends AmityFragmentPostCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers, not the constructor's parameter order, decide which view goes into
        // which field. For example, R.id.pbLoading maps to slot 8, and bindings[8] reaches the
        // ProgressBar parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_post_attachments_options, 1);
        sViewsWithIds.put(R.id.recycler_view_post_attachments_options, 2);
        sViewsWithIds.put(R.id.scrollview_content, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.etPost, 5);
        sViewsWithIds.put(R.id.rvAttachment, 6);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public AmityFragmentPostCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot used, 8, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AmityFragmentPostCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the local field count, which matches onFieldChange never having a
        // field to report.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
                (AmityPostComposeView) bindings[5],
                (RelativeLayout) bindings[1], (ProgressBar) bindings[8],
                (RecyclerView) bindings[2], (RecyclerView) bindings[7],
                (RecyclerView) bindings[6], (ScrollView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use. Every read and write of mDirtyFlags happens under
            // this object's lock, so a rebind running later cannot lose the mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole rebind, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set. Field initializers run after the super constructor and before the
     * constructor body, so invalidateAll in the constructor replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
