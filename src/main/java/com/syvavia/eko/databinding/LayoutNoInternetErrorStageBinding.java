/*
 * Binds the no-internet error layout, rooted in a LinearLayout, exposing its icon and message
 * views. Both inflate overloads end in bind, which looks up the icon and then the message by ID
 * and throws naming the first one missing. emptyStageLayout is the root itself, so a built
 * instance always has all three fields set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutNoInternetErrorStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStageIcon;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout emptyStageLayout;

  @NonNull
  public final TextView emptyStageMsg;

  private LayoutNoInternetErrorStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStageIcon, @NonNull LinearLayout emptyStageLayout,
      @NonNull TextView emptyStageMsg) {
    this.rootView = rootView;
    this.emptyStageIcon = emptyStageIcon;
    this.emptyStageLayout = emptyStageLayout;
    this.emptyStageMsg = emptyStageMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetErrorStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetErrorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off in this call so the inflated root is returned; the parent is still
    // passed so the root receives matching layout params, and adding it to the parent happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_internet_error_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetErrorStageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the missing view; for
    // example, a layout that has the icon but not the message throws for empty_stage_msg.
    missingId: {
      // Both child IDs are read from the com.ekocustom.ascender R class.
      id = com.ekocustom.ascender.R.id.empty_stage_icon;
      ImageView emptyStageIcon = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_icon);
      if (emptyStageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout emptyStageLayout = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_msg);
      if (emptyStageMsg == null) {
        break missingId;
      }

      return new LayoutNoInternetErrorStageBinding((LinearLayout) rootView, emptyStageIcon,
          emptyStageLayout, emptyStageMsg);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
