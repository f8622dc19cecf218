/*
 * Binds the amity_item_type_selector_community_category_list layout and exposes its
 * ConstraintLayout root, an AmityCommunityCategoryView and a MaterialRadioButton named
 * cbCategorySelecion. Both inflate overloads funnel into bind. bind looks up the two children in a
 * fixed order and builds the binding only when both exist, otherwise it throws with the name of
 * the first one not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.communitycategory.AmityCommunityCategoryView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AmityItemTypeSelectorCommunityCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityCommunityCategoryView categoryView;

  @NonNull
  public final MaterialRadioButton cbCategorySelecion;

  private AmityItemTypeSelectorCommunityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityCommunityCategoryView categoryView,
      @NonNull MaterialRadioButton cbCategorySelecion) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.cbCategorySelecion = cbCategorySelecion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the add happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_item_type_selector_community_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, the last tried ID is reported.
    int id;
    missingId: {
      id = R.id.categoryView;
      AmityCommunityCategoryView categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      // id is overwritten before this lookup. If categoryView was found but this button is not,
      // the exception names cbCategorySelecion rather than categoryView.
      id = R.id.cbCategorySelecion;
      MaterialRadioButton cbCategorySelecion = rootView.findViewById(id);
      if (cbCategorySelecion == null) {
        break missingId;
      }

      // Both children are non-null at this point, which matches the @NonNull fields. The root must
      // be a ConstraintLayout or the cast throws.
      return new AmityItemTypeSelectorCommunityCategoryListBinding((ConstraintLayout) rootView,
          categoryView, cbCategorySelecion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
