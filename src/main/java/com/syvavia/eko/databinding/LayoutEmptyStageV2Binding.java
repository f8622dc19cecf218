/*
 * Wraps an inflated empty-stage layout whose root is a LinearLayout and exposes its icon, message
 * and subtitle as public fields. Both inflate overloads end in bind, which looks up each required
 * child by ID and throws as soon as one is missing. The constructor is private, so an instance
 * only exists after bind has found every required view.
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

public final class LayoutEmptyStageV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStageIcon;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout emptyStageLayout;

  @NonNull
  public final TextView emptyStageMsg;

  @NonNull
  public final TextView emptyStageSubtitle;

  private LayoutEmptyStageV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStageIcon, @NonNull LinearLayout emptyStageLayout,
      @NonNull TextView emptyStageMsg, @NonNull TextView emptyStageSubtitle) {
    this.rootView = rootView;
    this.emptyStageIcon = emptyStageIcon;
    this.emptyStageLayout = emptyStageLayout;
    this.emptyStageMsg = emptyStageMsg;
    this.emptyStageSubtitle = emptyStageSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflater returns the new layout root rather than the parent,
    // and bind always receives the layout's own root; the parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.layout_empty_stage_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStageV2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps straight to the throw below, and id always holds the
    // last ID looked up; for example, a layout lacking the subtitle reaches the throw with id set
    // to empty_stage_subtitle.
    missingId: {
      id = com.ekocustom.ascender.R.id.empty_stage_icon;
      ImageView emptyStageIcon = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_icon);
      if (emptyStageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      LinearLayout emptyStageLayout = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_msg);
      if (emptyStageMsg == null) {
        break missingId;
      }

      // Unlike the two lookups above, this ID comes from this package's own R class.
      id = R.id.empty_stage_subtitle;
      TextView emptyStageSubtitle = rootView.findViewById(R.id.empty_stage_subtitle);
      if (emptyStageSubtitle == null) {
        break missingId;
      }

      return new LayoutEmptyStageV2Binding((LinearLayout) rootView, emptyStageIcon, emptyStageLayout,
          emptyStageMsg, emptyStageSubtitle);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
