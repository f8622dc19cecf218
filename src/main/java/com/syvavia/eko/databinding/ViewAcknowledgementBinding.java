/*
 * Binds the acknowledgement view layout, a LinearLayout with an icon and a text view for the
 * total, to typed fields. The inflate methods create the tree and pass it to bind. bind maps each
 * child to a field and throws NullPointerException with the resource name of the first child it
 * cannot find.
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

public final class ViewAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acknowledge;

  @NonNull
  public final ImageView viewAcknowledgementIcon;

  @NonNull
  public final TextView viewAcknowledgementTotal;

  private ViewAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acknowledge, @NonNull ImageView viewAcknowledgementIcon,
      @NonNull TextView viewAcknowledgementTotal) {
    this.rootView = rootView;
    this.acknowledge = acknowledge;
    this.viewAcknowledgementIcon = viewAcknowledgementIcon;
    this.viewAcknowledgementTotal = viewAcknowledgementTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by hand below, so true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.view_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcknowledgementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      final LinearLayout acknowledge = (LinearLayout) rootView;

      id = R.id.view_acknowledgement_icon;
      ImageView viewAcknowledgementIcon = rootView.findViewById(id);
      if (viewAcknowledgementIcon == null) {
        break missingId;
      }

      id = R.id.view_acknowledgement_total;
      TextView viewAcknowledgementTotal = rootView.findViewById(id);
      if (viewAcknowledgementTotal == null) {
        break missingId;
      }

      return new ViewAcknowledgementBinding((LinearLayout) rootView, acknowledge,
          viewAcknowledgementIcon, viewAcknowledgementTotal);
    }
    // Turns the failed int id into its full resource name so the message identifies the view; id
    // is the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
