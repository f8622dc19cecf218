/*
 * Wraps the no-results layout, a LinearLayout root holding an ImageView and a TextView, as a typed
 * holder. The inflate overloads read the layout and call bind. bind finds the icon and then the
 * message, and either builds the holder or throws naming the first absent id.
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

public final class ViewNoResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up with an id from another package's resource class. The layout must use that
   * id, or bind reports it as missing.
   */
  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final TextView noResultsMessage;

  private ViewNoResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView noResultsIcon,
      @NonNull TextView noResultsMessage) {
    this.rootView = rootView;
    this.noResultsIcon = noResultsIcon;
    this.noResultsMessage = noResultsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attachment, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout itself comes from this package's resources, while its children are looked up by
    // ids from another resource class. The parent is used for layout params only, and attaching
    // with true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If the icon is missing, the search stops here and the message is never checked.
      id = com.ekocustom.ascender.R.id.no_results_icon;
      ImageView noResultsIcon = rootView.findViewById(id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.no_results_message;
      TextView noResultsMessage = rootView.findViewById(id);
      if (noResultsMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found. A root of another
      // class throws ClassCastException here.
      return new ViewNoResultsBinding((LinearLayout) rootView, noResultsIcon, noResultsMessage);
    }
    // The resource name is resolved through the root's resources and reflects whichever of the two
    // ids was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
