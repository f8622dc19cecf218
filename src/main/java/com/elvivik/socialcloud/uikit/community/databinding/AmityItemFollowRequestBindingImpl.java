/*
 * Concrete follow-request binding that tracks what needs refreshing with two dirty bits, one for
 * the user and one for the user-independent styling, and applies them in executeBindings. The
 * constructor maps the seven layout views into slots, clears their tags and calls invalidateAll,
 * which marks the styling dirty and requests the first pass. setUser sets the user bit and
 * requests a rebind. Each pass snapshots and clears the flags under a lock, reads the user's
 * display name and avatar URL when needed, and writes them into the views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemFollowRequestBindingImpl extends AmityItemFollowRequestBinding {

    /**
     * No layouts are included in this row, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions; btnAccept is only looked up by id and
     * so lands in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnAccept, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An unnamed view at slot 5 that only gets background styling.
     */
    @NonNull
    private final android.view.View mboundView5;

    public AmityItemFollowRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityItemFollowRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 6 accept, 4 decline, 3 divider, 1 avatar, 2 name; 0 is
        // the root and 5 is the unnamed view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to find bound views during mapping are cleared once the views are held in
        // fields.
        this.btnDecline.setTag(null);
        this.divider.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; without it the static styling would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the static bit 0x2, but
                // executeBindings also treats 0x2 as reason to re-read the user, so the first pass
                // covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, meaning a pass is pending.
     */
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
        // Only the user variable is known; any other id returns false so the caller knows it was
        // not handled.
        if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the next pass reads the new user.
     */
    public void setUser(@Nullable com.elvivik.socialcloud.sdk.core.user.AmityUser User) {
        this.mUser = User;
        // Flags are changed under the same lock that executeBindings uses to snapshot them, so a
        // change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the pass that will call executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * No observable fields are bound (local field count is 0), so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means only updates from after this point trigger a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDisplayName = null;
        com.elvivik.socialcloud.sdk.core.user.AmityUser user = mUser;
        java.lang.String userAvatarUrl = null;
        com.elvivik.socialcloud.sdk.core.file.AmityImage userAvatar = null;

        // Runs for either bit. Example: after setUser alone the flags are 0x1, so 0x1 & 0x3 is not
        // zero and the user is read, while 0x1 & 0x2 is zero and the styling is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the name and avatar URL null, and null is still passed on
                // below, which clears the old values in a reused row.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }


                // read user.avatar.url
                userAvatarUrl = (userAvatar != null) ? userAvatar.getUrl() : null;
        }
        // Styling depends on no variable, so it runs only on the static bit, which only
        // invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.btnDecline, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.divider, getColorFromResource(this.divider, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.mboundView5, getColorFromResource(this.mboundView5, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        }
        // Same mask as the read above, so the values written here were computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, userAvatarUrl, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): one-time static bindings
    flag mapping end*/
}
