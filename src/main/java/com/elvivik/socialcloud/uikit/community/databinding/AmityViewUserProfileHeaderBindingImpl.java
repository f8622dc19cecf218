/*
 * Concrete binding for the profile header that turns the bound user, self flag and follow status
 * into view state. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears the flags atomically
 * and updates only the views whose inputs changed. Bit 0x1 is the user, 0x2 the self flag, 0x4 the
 * follow status and 0x10 a full refresh set by invalidateAll, so each view group is tested against
 * its input bit ORed with 0x10. Styling that never depends on data, such as background shades,
 * runs only on a full refresh.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.sdk.core.file.AmityImage;
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewUserProfileHeaderBindingImpl extends AmityViewUserProfileHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression carry no layout tag, so mapBindings finds them by id
        // and stores each at the listed index, after the tagged views 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPostCount, 8);
        sViewsWithIds.put(R.id.tvFollowingCount, 9);
        sViewsWithIds.put(R.id.tvFollowersCount, 10);
        sViewsWithIds.put(R.id.tvPendingRequets, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmityViewUserProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the seven tagged views at 1 to 7, and the four id-only
        // views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AmityViewUserProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views by index; for example, 6 is the cancel-request button, 1 the avatar
        // and 8 the post counter. This order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Only tagged views have their layout tags cleared; the four id-only views had none.
        this.btnCancelRequest.setTag(null);
        this.btnFollow.setTag(null);
        this.btnProfileDefaultAction.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutPendingRequests.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies every view, including the
        // fixed styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the generated BR ids; an unknown id leaves the binding untouched and
        // returns false.
        if (BR.amityUser == variableId) {
            setAmityUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (BR.connectionState == variableId) {
            setConnectionState((com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus) variable);
        }
        else if (BR.postCount == variableId) {
            setPostCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmityUser(@Nullable com.elvivik.socialcloud.sdk.core.user.AmityUser AmityUser) {
        this.mAmityUser = AmityUser;
        synchronized(this) {
            // Bit 0x1 feeds the avatar, name and description branches.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property before scheduling the rebind.
        notifyPropertyChanged(BR.amityUser);
        super.requestRebind();
    }
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // Bit 0x2 feeds the default action button's text, icon and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setConnectionState(@Nullable com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus ConnectionState) {
        this.mConnectionState = ConnectionState;
        synchronized(this) {
            // Bit 0x4 feeds the visibility of the follow and cancel-request buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectionState);
        super.requestRebind();
    }
    public void setPostCount(@Nullable java.lang.String PostCount) {
        this.mPostCount = PostCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during the rebind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one snapshot.
        AmityUser amityUser = mAmityUser;
        java.lang.Boolean isSelf = mIsSelf;
        AmityFollowStatus connectionState = mConnectionState;
        java.lang.String amityUserAvatarUrl = null;
        java.lang.String amityUserDescription = null;
        java.lang.String amityUserDisplayName = null;
        java.lang.String btnProfileDefaultActionText = null;
        Drawable btnProfileDefaultActionIcon = null;
        int btnProfileDefaultActionVisibility = 0;
        int btnCancelRequestVisibility = 0;
        int btnFollowVisibility = 0;

        // Example: after setAmityUser alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so this
        // branch runs, while 0x1 & 0x12, 0x1 & 0x14 and 0x1 & 0x10 are zero, leaving the other
        // views untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            AmityImage amityUserAvatar = null;
            // A null user leaves the avatar url, description and name null, which clears those
            // views.
            if (amityUser != null) {
                // read amityUser.avatar
                amityUserAvatar = amityUser.getAvatar();
                // read amityUser.description
                amityUserDescription = amityUser.getDescription();
                // read amityUser.displayName
                amityUserDisplayName = amityUser.getDisplayName();
            }
            // read amityUser.avatar.url
            amityUserAvatarUrl = (amityUserAvatar != null) ? amityUserAvatar.getUrl() : null;
            // read amityUser.description.length()
            int amityUserDescriptionLength = 0;
            if (amityUserDescription != null) {
                amityUserDescriptionLength = amityUserDescription.length();
            }
            if (amityUserDescriptionLength > 0) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag is treated like another
            // user's profile: message text, chat icon and the button hidden.
            boolean isSelfUnboxed = ViewDataBinding.safeUnbox(isSelf);
            if (isSelfUnboxed) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            }
            // read isSelf ? R.drawable.amity_ic_edit_profile : R.drawable.amity_ic_chat
            btnProfileDefaultActionIcon = AppCompatResources.getDrawable(btnProfileDefaultAction.getContext(), isSelfUnboxed ? R.drawable.amity_ic_edit_profile : R.drawable.amity_ic_chat);
            // read isSelf ? View.VISIBLE : View.GONE
            btnProfileDefaultActionVisibility = isSelfUnboxed ? View.VISIBLE : View.GONE;
            // read isSelf ? R.string.amity_edit_profile : R.string.amity_message
            btnProfileDefaultActionText = btnProfileDefaultAction.getResources().getString(isSelfUnboxed ? R.string.amity_edit_profile : R.string.amity_message);
        }
        // Resolved only on a full refresh; the rounded-corner call that uses it sits in a branch
        // guarded by the same bit, so it never receives 0 there.
        int amityColorBase = ((dirtyFlags & 0x10L) != 0) ? com.elvivik.socialcloud.uikit.common.R.color.amityColorBase : 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Any status other than PENDING or NONE, including null, hides both buttons.
            boolean isPending = connectionState == AmityFollowStatus.PENDING;
            boolean isNone = connectionState == AmityFollowStatus.NONE;
            if (isPending) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (isNone) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // read connectionState == AmityFollowStatus.PENDING ? View.VISIBLE : View.GONE
            btnCancelRequestVisibility = isPending ? View.VISIBLE : View.GONE;
            // read connectionState == AmityFollowStatus.NONE ? View.VISIBLE : View.GONE
            btnFollowVisibility = isNone ? View.VISIBLE : View.GONE;
        }
        // Writes visibility only when the follow status changed or on a full refresh; otherwise
        // the locals still hold their default 0, which is View.VISIBLE, and must not be applied.
        if ((dirtyFlags & 0x14L) != 0) {
            btnCancelRequest.setVisibility(btnCancelRequestVisibility);
            btnFollow.setVisibility(btnFollowVisibility);
        }
        // Fixed shades and colors for the buttons, the avatar background and the pending-requests
        // panel, applied once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            AmityBindingUtilityKt.setBackgroundAlpha(btnCancelRequest, AmityColorShade.SHADE4);
            AmityBindingUtilityKt.setBackgroundAlpha(btnProfileDefaultAction, AmityColorShade.SHADE3);
            AmityBindingUtilityKt.setViewBackgroundColor(ivAvatar, getColorFromResource(ivAvatar, R.color.amityColorPrimary), AmityColorShade.SHADE3);

            AmityBindingUtilityKt.setRoundedCorner(layoutPendingRequests, true, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, amityColorBase, (java.lang.Integer) null, AmityColorShade.SHADE4);
        }
        // Same guard as the branch that computes these values, so the text, icon and visibility
        // written here are always freshly computed.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(btnProfileDefaultAction, btnProfileDefaultActionText);
            btnProfileDefaultAction.setVisibility(btnProfileDefaultActionVisibility);
            btnProfileDefaultAction.setIcon(btnProfileDefaultActionIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the default profile drawable along with the url, which is null for a user
            // without an avatar.
            AmityBindingUtilityKt.setImageUrl(ivAvatar, amityUserAvatarUrl, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile2));
            TextViewBindingAdapter.setText(tvDescription, amityUserDescription);
            // Hidden when the description is null or empty.
            tvDescription.setVisibility((amityUserDescription != null && amityUserDescription.length() > 0) ? View.VISIBLE : View.GONE);
            AmityBindingUtilityKt.setText(tvName, amityUserDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
