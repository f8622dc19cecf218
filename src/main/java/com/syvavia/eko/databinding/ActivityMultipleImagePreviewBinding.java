/*
 * Builds the view tree for R.layout.activity_multiple_image_preview and holds typed, final
 * references to five of its children plus the root: a view pager, an action layout, a switch, a
 * send button and a toolbar. Both inflate overloads create the tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order. It returns an instance only when all
 * five are found, and otherwise throws an exception that names the first id it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.PrimaryTintedButton;

public final class ActivityMultipleImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imageViewpager;

  @NonNull
  public final RelativeLayout multipleImageActionLayout;

  @NonNull
  public final TintedSwitchCompat multipleImageOriginalSizeSwitch;

  @NonNull
  public final PrimaryTintedButton multipleImageSendButton;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityMultipleImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imageViewpager, @NonNull RelativeLayout multipleImageActionLayout,
      @NonNull TintedSwitchCompat multipleImageOriginalSizeSwitch,
      @NonNull PrimaryTintedButton multipleImageSendButton, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.imageViewpager = imageViewpager;
    this.multipleImageActionLayout = multipleImageActionLayout;
    this.multipleImageOriginalSizeSwitch = multipleImageOriginalSizeSwitch;
    this.multipleImageSendButton = multipleImageSendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params that suit it. Attaching is
    // always left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multiple_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleImagePreviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_viewpager;
      ViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.multiple_image_action_layout;
      RelativeLayout multipleImageActionLayout = rootView.findViewById(id);
      if (multipleImageActionLayout == null) {
        break missingId;
      }

      id = R.id.multiple_image_original_size_switch;
      TintedSwitchCompat multipleImageOriginalSizeSwitch = rootView.findViewById(id);
      if (multipleImageOriginalSizeSwitch == null) {
        break missingId;
      }

      id = R.id.multiple_image_send_button;
      PrimaryTintedButton multipleImageSendButton = rootView.findViewById(id);
      if (multipleImageSendButton == null) {
        break missingId;
      }

      // The toolbar id comes from com.syvavia.workflow.R; the lookup needs only its int value to
      // match the id used in the inflated layout.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityMultipleImagePreviewBinding((RelativeLayout) rootView, imageViewpager,
          multipleImageActionLayout, multipleImageOriginalSizeSwitch, multipleImageSendButton,
          toolbar);
    }
    // Only the first missing id reaches this point: if the switch and the send button are both
    // absent, the lookup stops at the switch. getResourceName gives that id in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
