/*
 * Binds the task chip layout, a LinearLayout with an icon, a remove icon and a text, to a holder.
 * The root is stored twice: as the root and as the viewTaskChip field. inflate creates the tree
 * and hands it to bind, which casts the root first and then finds the three children by IDs taken
 * from the com.ekocustom.ascender R class. bind throws naming the first missing ID.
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

public final class ViewTaskChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout viewTaskChip;

  @NonNull
  public final ImageView viewTaskChipIcon;

  @NonNull
  public final ImageView viewTaskChipRemove;

  @NonNull
  public final TextView viewTaskChipText;

  private ViewTaskChipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewTaskChip,
      @NonNull ImageView viewTaskChipIcon, @NonNull ImageView viewTaskChipRemove,
      @NonNull TextView viewTaskChipText) {
    this.rootView = rootView;
    this.viewTaskChip = viewTaskChip;
    this.viewTaskChipIcon = viewTaskChipIcon;
    this.viewTaskChipRemove = viewTaskChipRemove;
    this.viewTaskChipText = viewTaskChipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens below when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_task_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check.
      LinearLayout viewTaskChip = (LinearLayout) rootView;

      // All three child IDs come from the ascender R class. Each must match the ID used in
      // view_task_chip, or its lookup returns null and bind throws.
      id = com.ekocustom.ascender.R.id.view_task_chip_icon;
      ImageView viewTaskChipIcon = rootView.findViewById(id);
      if (viewTaskChipIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_task_chip_remove;
      ImageView viewTaskChipRemove = rootView.findViewById(id);
      if (viewTaskChipRemove == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_task_chip_text;
      TextView viewTaskChipText = rootView.findViewById(id);
      if (viewTaskChipText == null) {
        break missingId;
      }

      // Reached only when icon, remove and text were all found, so every field is non-null.
      return new ViewTaskChipBinding((LinearLayout) rootView, viewTaskChip, viewTaskChipIcon, viewTaskChipRemove, viewTaskChipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
