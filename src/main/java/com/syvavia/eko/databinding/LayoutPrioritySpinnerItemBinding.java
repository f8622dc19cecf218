/*
 * Binds a spinner item layout whose LinearLayout root holds one TaskChipView, exposed as
 * priorityChip. Both inflate overloads end in bind, which throws naming the ID when the chip is
 * absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.task.ui.adapter.TaskChipView;

public final class LayoutPrioritySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is this program's own TaskChipView, so the layout must declare that class for the
   * lookup to return it.
   */
  @NonNull
  public final TaskChipView priorityChip;

  private LayoutPrioritySpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TaskChipView priorityChip) {
    this.rootView = rootView;
    this.priorityChip = priorityChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrioritySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrioritySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root for bind; the parent is
    // passed so the root gets layout params matching it, and is added afterwards only on request.
    View root = inflater.inflate(R.layout.layout_priority_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrioritySpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priority_chip;
      TaskChipView priorityChip = rootView.findViewById(R.id.priority_chip);
      if (priorityChip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutPrioritySpinnerItemBinding((LinearLayout) rootView, priorityChip);
    }
    // Reached only through the break, with id holding the chip's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
