/*
 * Binds the check-in location row layout, whose ConstraintLayout root holds three text views, a
 * type icon and two plain spacer views. inflate creates the tree and calls bind. bind looks up the
 * six children in field order and passes them to the private constructor. If a lookup returns
 * null, bind throws a NullPointerException naming that id, and the lookups after it are not run.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutCheckinLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextview;

  /**
   * Typed as a plain View, like topSpaceView, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView locationTitleTextview;

  @NonNull
  public final ImageView locationTypeImageview;

  @NonNull
  public final View topSpaceView;

  private LayoutCheckinLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextview, @NonNull View bottomSpaceView,
      @NonNull TextView distanceTextview, @NonNull TextView locationTitleTextview,
      @NonNull ImageView locationTypeImageview, @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.bottomSpaceView = bottomSpaceView;
    this.distanceTextview = distanceTextview;
    this.locationTitleTextview = locationTitleTextview;
    this.locationTypeImageview = locationTypeImageview;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_checkin_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Four of the six ids come from the com.ekocustom.ascender R class: the address, distance,
      // title and type icon ids. The two spacer ids come from this module's R.
      id = com.ekocustom.ascender.R.id.address_textview;
      TextView addressTextview = rootView.findViewById(id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.bottom_space_view;
      View bottomSpaceView = rootView.findViewById(id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.distance_textview;
      TextView distanceTextview = rootView.findViewById(id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.location_title_textview;
      TextView locationTitleTextview = rootView.findViewById(id);
      if (locationTitleTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.location_type_imageview;
      ImageView locationTypeImageview = rootView.findViewById(id);
      if (locationTypeImageview == null) {
        break missingId;
      }

      // Resolved from this module's R like bottom_space_view; a missing spacer fails bind in the
      // same way as a missing text view.
      id = R.id.topSpaceView;
      View topSpaceView = rootView.findViewById(id);
      if (topSpaceView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Example: if only the top spacer is
      // absent, the five earlier lookups succeed and the exception names the topSpaceView
      // resource.
      return new LayoutCheckinLocationBinding((ConstraintLayout) rootView, addressTextview,
          bottomSpaceView, distanceTextview, locationTitleTextview, locationTypeImageview,
          topSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
