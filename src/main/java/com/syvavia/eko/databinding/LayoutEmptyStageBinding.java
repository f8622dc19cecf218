/*
 * Binds the empty stage layout. Its LinearLayout root holds an icon and two message text views.
 * inflate builds the tree and hands the root to bind. bind resolves the icon, uses the root as
 * emptyStageLayout, then resolves both messages in that order. If any lookup returns null, bind
 * throws a NullPointerException naming that id.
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

public final class LayoutEmptyStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStageIcon;

  /**
   * This is the same object as rootView; bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout emptyStageLayout;

  @NonNull
  public final TextView emptyStageMsg;

  @NonNull
  public final TextView emptyStageMsg2;

  private LayoutEmptyStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStageIcon, @NonNull LinearLayout emptyStageLayout,
      @NonNull TextView emptyStageMsg, @NonNull TextView emptyStageMsg2) {
    this.rootView = rootView;
    this.emptyStageIcon = emptyStageIcon;
    this.emptyStageLayout = emptyStageLayout;
    this.emptyStageMsg = emptyStageMsg;
    this.emptyStageMsg2 = emptyStageMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_empty_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.empty_stage_icon;
      ImageView emptyStageIcon = rootView.findViewById(id);
      if (emptyStageIcon == null) {
        break missingId;
      }

      // This cast runs after the icon lookup and before the message lookups. With a
      // non-LinearLayout root and the icon present, it throws a ClassCastException before the
      // messages are checked.
      LinearLayout emptyStageLayout = (LinearLayout) rootView;

      // The first message id comes from the com.ekocustom.ascender R class, like the icon id; the
      // second message id comes from this module's R.
      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(id);
      if (emptyStageMsg == null) {
        break missingId;
      }

      id = R.id.empty_stage_msg2;
      TextView emptyStageMsg2 = rootView.findViewById(id);
      if (emptyStageMsg2 == null) {
        break missingId;
      }

      // Example: if emptyStageMsg2 is the only missing child, the icon and the first message
      // resolve, and the exception names the empty_stage_msg2 resource.
      return new LayoutEmptyStageBinding((LinearLayout) rootView, emptyStageIcon, emptyStageLayout,
          emptyStageMsg, emptyStageMsg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
