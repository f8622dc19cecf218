/*
 * Holds the snooze item's root RelativeLayout, its progress bar and its title text. inflate loads
 * item_snooze without attaching, adds it to the parent only on request, and then hands it to bind.
 * bind looks up each child by id inside a labeled block; a lookup that returns null records its id
 * and breaks out, and the code after the block throws with that view's resource name. The progress
 * id comes from com.ekocustom.ascender.R and the title id from the app's own R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ItemSnoozeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TintedProgressBar progress;

  @NonNull
  public final TextView txtTitle;

  private ItemSnoozeBinding(@NonNull RelativeLayout rootView, @NonNull TintedProgressBar progress,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only supplying layout params, and then added by hand
    // below when requested.
    View root = inflater.inflate(R.layout.item_snooze, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnoozeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that failed.
      id = com.ekocustom.ascender.R.id.progress;
      TintedProgressBar progress = rootView.findViewById(com.ekocustom.ascender.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSnoozeBinding((RelativeLayout) rootView, progress, txtTitle);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
