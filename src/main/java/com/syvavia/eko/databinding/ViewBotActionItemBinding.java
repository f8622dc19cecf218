/*
 * Gives typed access to the view_bot_action_item layout. Its root LinearLayout doubles as the item
 * view, and it has a required icon ImageView and label TextView. The inflate overloads load the
 * layout and pass it to bind, which can also take an existing view. bind casts the root first,
 * then looks up the icon and then the label, and throws with the resource name of the first
 * missing child. The binding holds no state beyond these references.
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

public final class ViewBotActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewBotActionItem;

  @NonNull
  public final ImageView viewBotActionItemIcon;

  @NonNull
  public final TextView viewBotActionItemLabel;

  /**
   * The root is passed twice, once as rootView and once as viewBotActionItem, so both fields refer
   * to the same LinearLayout.
   */
  private ViewBotActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewBotActionItem, @NonNull ImageView viewBotActionItemIcon,
      @NonNull TextView viewBotActionItemLabel) {
    this.rootView = rootView;
    this.viewBotActionItem = viewBotActionItem;
    this.viewBotActionItemIcon = viewBotActionItemIcon;
    this.viewBotActionItemLabel = viewBotActionItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only below and only when requested, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.view_bot_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotActionItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout viewBotActionItem = (LinearLayout) rootView;

    // The id of the first missing view is kept for the error below.
    int id;
    // A failed lookup breaks out of this block. id is left naming the missing child for the
    // exception below.
    missingId: {
      // The child ids come from the com.ekocustom.ascender R class, not com.syvavia.eko.R, so the
      // layout's ids must resolve there.
      id = com.ekocustom.ascender.R.id.view_bot_action_item_icon;
      ImageView viewBotActionItemIcon = rootView.findViewById(com.ekocustom.ascender.R.id.view_bot_action_item_icon);
      if (viewBotActionItemIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_bot_action_item_label;
      TextView viewBotActionItemLabel = rootView.findViewById(com.ekocustom.ascender.R.id.view_bot_action_item_label);
      if (viewBotActionItemLabel == null) {
        break missingId;
      }

      // Only reached once both the icon and the label were found, so no field of the result is
      // null.
      return new ViewBotActionItemBinding((LinearLayout) rootView, viewBotActionItem,
          viewBotActionItemIcon, viewBotActionItemLabel);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
