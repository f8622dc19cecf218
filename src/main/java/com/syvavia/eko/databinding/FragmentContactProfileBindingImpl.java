/*
 * Implements the contact profile binding with no variables handled. It maps views by id into an
 * array and hands them to the base constructor. A dirty flag records only whether a rebind is
 * pending. The constructor marks the binding dirty and requests a rebind, and executeBindings then
 * just clears the flag, writing no values to any view.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentContactProfileBindingImpl extends FragmentContactProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
    // size 10 passed to mapBindings covers the root plus these nine ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_scroll_view, 1);
    sViewsWithIds.put(R.id.parent_view, 2);
    sViewsWithIds.put(R.id.header_view, 3);
    sViewsWithIds.put(R.id.external_user_view, 4);
    sViewsWithIds.put(R.id.rank_view, 5);
    sViewsWithIds.put(R.id.action_view, 6);
    sViewsWithIds.put(R.id.profile_info_view, 7);
    sViewsWithIds.put(R.id.gallery_view, 8);
    sViewsWithIds.put(R.id.commendation_view, 9);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContactProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array from the view tree. For example, parent_scroll_view fills slot
    // 1, which the private constructor casts to NestedScrollView and passes as parentScrollView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentContactProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit, replacing the all-ones start value. Any nonzero value makes
        // hasPendingBindings return true until executeBindings resets the flags to zero.
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings, which then clears the flag set above.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags under the same lock that invalidateAll uses; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
