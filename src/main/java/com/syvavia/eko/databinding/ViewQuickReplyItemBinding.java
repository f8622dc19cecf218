/*
 * Binds view_quick_reply_item: a LinearLayout root that is exposed both as getRoot and as
 * viewQuickReplyItem, plus an icon ImageView and a label TextView. inflate produces the tree and
 * bind looks up the icon, then the label. It returns a binding only if both exist and otherwise
 * throws, naming the first missing id.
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

public final class ViewQuickReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout viewQuickReplyItem;

  @NonNull
  public final ImageView viewQuickReplyItemIcon;

  @NonNull
  public final TextView viewQuickReplyItemLabel;

  private ViewQuickReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewQuickReplyItem, @NonNull ImageView viewQuickReplyItemIcon,
      @NonNull TextView viewQuickReplyItemLabel) {
    this.rootView = rootView;
    this.viewQuickReplyItem = viewQuickReplyItem;
    this.viewQuickReplyItemIcon = viewQuickReplyItemIcon;
    this.viewQuickReplyItemLabel = viewQuickReplyItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quick_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickReplyItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before child ids are checked.
    LinearLayout viewQuickReplyItem = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If the icon is missing, the block exits at once and the label is never looked up.
    missingId: {
      // Both child ids come from another package's R class, not from com.syvavia.eko.R, so the
      // item layout must use those ids.
      id = com.ekocustom.ascender.R.id.view_quick_reply_item_icon;
      ImageView viewQuickReplyItemIcon = rootView.findViewById(id);
      if (viewQuickReplyItemIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_quick_reply_item_label;
      TextView viewQuickReplyItemLabel = rootView.findViewById(id);
      if (viewQuickReplyItemLabel == null) {
        break missingId;
      }

      // Icon and label are both non-null here, so the binding is complete.
      return new ViewQuickReplyItemBinding((LinearLayout) rootView, viewQuickReplyItem,
          viewQuickReplyItemIcon, viewQuickReplyItemLabel);
    }
    // Example: with the label absent but the icon present, id holds the label id and the message
    // ends in id/view_quick_reply_item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
