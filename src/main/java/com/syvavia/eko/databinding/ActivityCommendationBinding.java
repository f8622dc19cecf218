/*
 * Binds the activity_commendation layout into a holder exposing its edit text, grid view, name and
 * "to" labels, progress bar and toolbar, along with the root itself as layout. The inflate methods
 * build the tree and pass its root to bind. bind looks up each child in a fixed order and returns
 * a holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityCommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedEditText editText;

  @NonNull
  public final GridView gridView;

  /**
   * layout holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityCommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TintedEditText editText, @NonNull GridView gridView, @NonNull LinearLayout layout,
      @NonNull TextView name, @NonNull TintedProgressBar progressBar, @NonNull TextView toLabel,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.gridView = gridView;
    this.layout = layout;
    this.name = name;
    this.progressBar = progressBar;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attachToParent set to true
    // adds the root by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommendationBinding bind(@NonNull View rootView) {
    int id;
    // Six child lookups run in this order. The id assigned just before each one is what the
    // exception reports if the block is left early. For example, a missing progressBar yields a
    // message ending in id/progressBar and skips the toLabel and toolbar lookups.
    missingId: {
      id = R.id.editText;
      TintedEditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after editText and gridView have been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(R.id.toLabel);
      if (toLabel == null) {
        break missingId;
      }

      // The toolbar ID comes from another package's R class, so the layout must use that exact ID.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommendationBinding((LinearLayout) rootView, editText, gridView, layout,
          name, progressBar, toLabel, toolbar);
    }
    // getResourceName turns the ID left in id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
