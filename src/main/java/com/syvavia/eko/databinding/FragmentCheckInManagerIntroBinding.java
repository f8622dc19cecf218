/*
 * Binds the fragment_check_in_manager_intro layout, exposing two LinearLayouts, two
 * RelativeLayouts, an ImageView, two TextViews and a TintedButtonWithProgress. inflate produces
 * the tree and calls bind. bind resolves the children in declaration order and throws naming the
 * first missing id; otherwise it builds the binding in one step. The root is stored both privately
 * as rootView and publicly as container, so both names refer to one view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;

public final class FragmentCheckInManagerIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBox;

  @NonNull
  public final LinearLayout buttonSkip;

  @NonNull
  public final TextView buttonSkipText;

  @NonNull
  public final RelativeLayout centerBox;

  /**
   * The root view itself, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TintedButtonWithProgress submitButton;

  /**
   * A TextView in this layout, whereas the intro binding's text_box is a RelativeLayout, so the
   * same id name maps to different view types per layout.
   */
  @NonNull
  public final TextView textBox;

  private FragmentCheckInManagerIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBox, @NonNull LinearLayout buttonSkip,
      @NonNull TextView buttonSkipText, @NonNull RelativeLayout centerBox,
      @NonNull RelativeLayout container, @NonNull ImageView placeholder,
      @NonNull TintedButtonWithProgress submitButton, @NonNull TextView textBox) {
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.buttonSkip = buttonSkip;
    this.buttonSkipText = buttonSkipText;
    this.centerBox = centerBox;
    this.container = container;
    this.placeholder = placeholder;
    this.submitButton = submitButton;
    this.textBox = textBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInManagerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInManagerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_check_in_manager_intro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInManagerIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if center_box were missing, the break happens with id equal to R.id.center_box and
    // the container step below is never reached.
    missingId: {
      id = R.id.bottom_box;
      LinearLayout bottomBox = rootView.findViewById(id);
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.button_skip;
      LinearLayout buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_skip_text;
      TextView buttonSkipText = rootView.findViewById(id);
      if (buttonSkipText == null) {
        break missingId;
      }

      id = R.id.center_box;
      RelativeLayout centerBox = rootView.findViewById(id);
      if (centerBox == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated and no missing-view case
      // arises here; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TintedButtonWithProgress submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_box;
      TextView textBox = rootView.findViewById(id);
      if (textBox == null) {
        break missingId;
      }

      // The same rootView object fills both the root and container parameters.
      return new FragmentCheckInManagerIntroBinding((RelativeLayout) rootView, bottomBox,
          buttonSkip, buttonSkipText, centerBox, container, placeholder, submitButton, textBox);
    }
    // Only break statements reach here, each after id was set, so the reported name matches the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
