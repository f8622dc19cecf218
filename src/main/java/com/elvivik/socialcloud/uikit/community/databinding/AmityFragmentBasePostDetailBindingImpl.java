/*
 * Pushes the reply variables of the post detail layout into its views through a dirty-flag
 * bitmask. setReplyingToUser sets 0x2 and setShowReplying sets 0x4; each then notifies observers
 * and requests a rebind. invalidateAll sets 0x8, which both executeBindings tests include (0xa for
 * text, 0xc for visibility), so a full pass refreshes both. executeBindings takes a snapshot of
 * the mask and clears it under the lock before touching views. It recomputes only the formatted
 * reply label and the reply group's visibility.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentBasePostDetailBindingImpl extends AmityFragmentBasePostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. Slot 0 is the root, and slots 1 and 2, the reply group and
        // its label, carry binding expressions; the constructor clears their tags.
        sViewsWithIds.put(R.id.post_fragment_container, 3);
        sViewsWithIds.put(R.id.comment_list_fragment_container, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 6);
        sViewsWithIds.put(R.id.imageview_close_reply, 7);
        sViewsWithIds.put(R.id.composeBarDivider, 8);
        sViewsWithIds.put(R.id.commentComposeBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AmityFragmentBasePostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size: the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AmityFragmentBasePostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 9 is
        // the compose bar and slot 1 the reply group. The 0 means no observable fields are
        // watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewReplyTo.setTag(null);
        this.viewReplyTo.setTag(null);
        setRootTag(root);
        // The first pass formats the label with a null target and hides the reply group, since
        // both variables start null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone, discarding other pending bits; both view blocks still run
                // because 0xa and 0xc each contain 0x8.
                mDirtyFlags = 0x8L;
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
        // Each of the three ids returns true. A value of the wrong type throws ClassCastException
        // at its cast.
        if (BR.showLoadingComment == variableId) {
            setShowLoadingComment((Boolean) variable);
        }
        else if (BR.replyingToUser == variableId) {
            setReplyingToUser((String) variable);
        }
        else if (BR.showReplying == variableId) {
            setShowReplying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoadingComment(@Nullable Boolean ShowLoadingComment) {
        this.mShowLoadingComment = ShowLoadingComment;
    }
    @Override
    public void setReplyingToUser(@Nullable String ReplyingToUser) {
        this.mReplyingToUser = ReplyingToUser;
        synchronized(this) {
            // Bit 0x2 selects the reply label text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyingToUser);
        super.requestRebind();
    }
    @Override
    public void setShowReplying(@Nullable Boolean ShowReplying) {
        this.mShowReplying = ShowReplying;
        synchronized(this) {
            // Bit 0x4 selects the reply group visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReplying);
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
            // Clearing under the same lock the setters use means a setter racing this pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyingToUser = mReplyingToUser;
        java.lang.Boolean showReplying = mShowReplying;

        java.lang.String viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser = null;
        java.lang.String textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser = null;
        boolean showReplyingViewVISIBLEViewGONE = false;
        int showReplyingViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

        // 0xa matches a new reply target (0x2) or a full pass (0x8). Example: after only
        // setReplyingToUser, dirtyFlags is 0x2, so this block and the setText below run and both
        // visibility blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read textviewReplyTo.getResources().getString(R.string.amity_replying_to)
                    viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser = textviewReplyTo.getResources().getString(R.string.amity_replying_to);


                    // read String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser)
                    textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser = java.lang.String.format(viewRootResourcesGetStringAmityReplyingToJavaLangObjectReplyingToUser, replyingToUser);
        }
        // safeUnbox maps a null showReplying to false, which yields GONE below.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read ViewDataBinding.safeUnbox(showReplying)
                    showReplyingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showReplying);
            if((dirtyFlags & 0xcL) != 0) {
                if(showReplyingViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read showReplying ? View.VISIBLE : View.GONE
                    showReplyingViewVISIBLEViewGONEViewVISIBLEViewGONE = ((showReplyingViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReplyTo, textviewReplyToJavaLangObjectViewRootResourcesGetStringAmityReplyingToReplyingToUser);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility goes on the group viewReplyTo, so the label and everything else inside it
            // hide or show together.
            this.viewReplyTo.setVisibility(showReplyingViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
