/*
 * Concrete binding for the community profile layout: it sorts the inflated views into an 18-slot
 * array, hands them to the base class, and styles four views with fixed color shades. Views whose
 * ids appear in sViewsWithIds land at slots 5 to 17, while the root and the four styled views
 * occupy slots 0 to 4. A dirty-flag bitmask, guarded by synchronizing on this, records that a
 * rebind is due: invalidateAll sets it and requests a rebind, and executeBindings takes and clears
 * it.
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

public class AmityFragmentCommunityProfileBindingImpl extends AmityFragmentCommunityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array, and the slots match the casts in the
    // private constructor; for example R.id.btn_join goes to slot 15, which becomes btnJoin.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 5);
    sViewsWithIds.put(R.id.ivAvatar, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tvCategory, 8);
    sViewsWithIds.put(R.id.layoutPostCount, 9);
    sViewsWithIds.put(R.id.tvPostCount, 10);
    sViewsWithIds.put(R.id.layoutMemberCount, 11);
    sViewsWithIds.put(R.id.tvMemberCount, 12);
    sViewsWithIds.put(R.id.tvDescription, 13);
    sViewsWithIds.put(R.id.button_chat_shorten, 14);
    sViewsWithIds.put(R.id.btn_join, 15);
    sViewsWithIds.put(R.id.layout_pending_post_banner, 16);
    sViewsWithIds.put(R.id.textview_banner_description, 17);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public AmityFragmentCommunityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array length: slot 0 for the root, 1 to 4 for the styled views and 5 to 17 for the
    // thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private AmityFragmentCommunityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, matching onFieldChange.
    // Arguments follow the base constructor's order, not slot order, so buttonChat is slot 3,
    // buttonEditProfile 4, tvMemberUnit 2 and tvPostUnit 1.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[15],
        (com.google.android.material.button.MaterialButton) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[14],
        (com.google.android.material.button.MaterialButton) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[1]);
    // Slots 0 to 4 are found through their view tags rather than through sViewsWithIds, and each
    // tag is cleared once its view is mapped.
    this.buttonChat.setTag(null);
    this.buttonEditProfile.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMemberUnit.setTag(null);
    this.tvPostUnit.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Runs after every field is assigned because the rebind it schedules touches the styled views;
    // it also replaces the all-ones initial flag value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit executeBindings tests, and the assignment overwrites any bits still
      // pending.
      mDirtyFlags = 0x2L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flags, because every full
      // invalidation leaves bit 0x2 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, so the caller learns that the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested, and no statement in
   * executeBindings reads it.
   */
  public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so an invalidateAll that runs during this pass
    // is kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The styling reads no variable, so it runs only after a full invalidation: buttonChat and
    // buttonEditProfile get background alpha SHADE3, and the two unit labels get text color SHADE2
    // with a null second shade.
    if ((dirtyFlags & 0x2L) != 0) {
      com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.buttonChat, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
      com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.buttonEditProfile, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
      com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvMemberUnit, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2,  ((com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade) null ));
      com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvPostUnit, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2,  ((com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade) null ));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
