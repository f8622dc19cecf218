/*
 * Pushes the two variables into the base comment views, driven by a bitmask of dirty flags. Each
 * setter stores its value, sets its bit (0x1 for the reply target, 0x2 for the show flag) and
 * requests a rebind. invalidateAll sets 0x4, which marks a full pass that includes the compose
 * view's fixed text colour. executeBindings takes a snapshot of the mask and clears it under the
 * lock, then updates only the views whose bits are set. Because 0x4 is part of both the 0x5 and
 * the 0x6 test, a full invalidation recomputes every view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentBaseCommentBindingImpl extends AmityFragmentBaseCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is found by id. Slots 0 to 2 are the root and the views
        // with binding expressions, and the constructor clears their tags after lookup.
        sViewsWithIds.put(R.id.recycler_view_user_mention, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AmityFragmentBaseCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityFragmentBaseCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, which is why
        // onFieldChange returns false. The casts take slots 2, 3 and 1 in the superclass parameter
        // order: compose view, mention list, reply label.
        super(bindingComponent, root, 0
            , (com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.etPostComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewReplyTo.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the compose view's text colour is applied before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which drops any pending 0x1 or 0x2
                // bit; those views still refresh, because 0x4 appears in both the 0x5 and the 0x6
                // test.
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
        // Unknown ids return false so the caller can try another binding. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.replyingToUser == variableId) {
            setReplyingToUser((String) variable);
        }
        else if (BR.showReplyingTo == variableId) {
            setShowReplyingTo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyingToUser(@Nullable String ReplyingToUser) {
        this.mReplyingToUser = ReplyingToUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property first, then asks for a rebind, which runs
        // executeBindings later rather than right away.
        notifyPropertyChanged(BR.replyingToUser);
        super.requestRebind();
    }
    @Override
    public void setShowReplyingTo(@Nullable Boolean ShowReplyingTo) {
        this.mShowReplyingTo = ShowReplyingTo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showReplyingTo);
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
            // Reading and clearing the mask together under the lock means a setter that runs
            // during a pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyingToUser = mReplyingToUser;
        java.lang.Boolean showReplyingTo = mShowReplyingTo;

        java.lang.String viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser = null;
        java.lang.String textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser = null;
        boolean showReplyingToViewVISIBLEViewGONE = false;
        int showReplyingToViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

        // Runs when the reply target changed (0x1) or on a full pass (0x4). Example: after only
        // setReplyingToUser, the mask is 0x1, so the text is rebuilt and the visibility block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read textviewReplyTo.getResources().getString(R.string.amity_replying_to)
                    viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser = textviewReplyTo.getResources().getString(R.string.amity_replying_to);


                    // read String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser)
                    textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser = java.lang.String.format(viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser, replyingToUser);
        }
        // safeUnbox turns a null flag into false, so the label is GONE until the flag is set to
        // true.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ViewDataBinding.safeUnbox(showReplyingTo)
                    showReplyingToViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showReplyingTo);
            if((dirtyFlags & 0x6L) != 0) {
                if(showReplyingToViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read showReplyingTo ? View.VISIBLE : View.GONE
                    showReplyingToViewVISIBLEViewGONEViewVISIBLEViewGONE = ((showReplyingToViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, because it depends on no variable. It passes a null first
            // shade and SHADE2 to the shared text colour helper.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.etPostComment, (AmityColorShade) null, AmityColorShade.SHADE2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReplyTo, textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            this.textviewReplyTo.setVisibility(showReplyingToViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
