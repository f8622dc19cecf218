/*
 * Gives typed access to the item_pending_count layout: a RelativeLayout root, an arrow image and a
 * count text. The root doubles as pendingCountView, so bind needs only two lookups before it
 * builds the holder.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

@SuppressWarnings("CanBeFinal")
public final class ItemPendingCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView formPendingCount;

  /**
   * Refers to the same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final RelativeLayout pendingCountView;

  private ItemPendingCountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView formPendingCount, @NonNull RelativeLayout pendingCountView) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.formPendingCount = formPendingCount;
    this.pendingCountView = pendingCountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pending_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If arrowRight is missing, the throw names arrowRight and formPendingCount is never searched.
    // The root's type is checked only by the casts that run after both lookups succeed.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(R.id.arrowRight);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.formPendingCount;
      TextView formPendingCount = rootView.findViewById(R.id.formPendingCount);
      if (formPendingCount == null) {
        break missingId;
      }

      // The cast reuses the root itself, so a root of another class throws ClassCastException here
      // and not the missing-view error.
      RelativeLayout pendingCountView = (RelativeLayout) rootView;

      return new ItemPendingCountBinding((RelativeLayout) rootView, arrowRight, formPendingCount,
          pendingCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
