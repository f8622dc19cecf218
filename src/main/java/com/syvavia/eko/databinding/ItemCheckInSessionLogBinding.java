/*
 * Binds the item_check_in_session_log layout, which has a LinearLayout root and twelve child
 * views: text fields for date, label, address, location title, note, remark and session, plus
 * images, a location confirmation ConstraintLayout and a divider. Callers inflate through either
 * inflate overload or pass an existing view to bind. bind finds each child by id in the
 * constructor's argument order and builds the binding only when all twelve are present; otherwise
 * it throws naming the first one missing. Eleven of the ids come from com.ekocustom.ascender.R and
 * one, check_in_imageview, from the app's own R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemCheckInSessionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInDateTextview;

  @NonNull
  public final ImageView checkInImageview;

  @NonNull
  public final TextView checkInLabelTextview;

  @NonNull
  public final TextView checkinAddressTextview;

  /**
   * Typed as the androidx ConstraintLayout; a view with this id of any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout checkinLocationConfirmationLayout;

  @NonNull
  public final TextView checkinLocationTitleTextview;

  @NonNull
  public final ImageView checkinLocationTypeImageview;

  @NonNull
  public final TextView checkinNoteTextview;

  @NonNull
  public final TextView checkinRemarkTextview;

  @NonNull
  public final TextView checkinSessionTextview;

  /**
   * Held as a plain View, so any widget class carrying this id satisfies the binding.
   */
  @NonNull
  public final View topItemDivider;

  @NonNull
  public final ImageView verticalDividerImageview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCheckInSessionLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInDateTextview, @NonNull ImageView checkInImageview,
      @NonNull TextView checkInLabelTextview, @NonNull TextView checkinAddressTextview,
      @NonNull ConstraintLayout checkinLocationConfirmationLayout,
      @NonNull TextView checkinLocationTitleTextview,
      @NonNull ImageView checkinLocationTypeImageview, @NonNull TextView checkinNoteTextview,
      @NonNull TextView checkinRemarkTextview, @NonNull TextView checkinSessionTextview,
      @NonNull View topItemDivider, @NonNull ImageView verticalDividerImageview) {
    this.rootView = rootView;
    this.checkInDateTextview = checkInDateTextview;
    this.checkInImageview = checkInImageview;
    this.checkInLabelTextview = checkInLabelTextview;
    this.checkinAddressTextview = checkinAddressTextview;
    this.checkinLocationConfirmationLayout = checkinLocationConfirmationLayout;
    this.checkinLocationTitleTextview = checkinLocationTitleTextview;
    this.checkinLocationTypeImageview = checkinLocationTypeImageview;
    this.checkinNoteTextview = checkinNoteTextview;
    this.checkinRemarkTextview = checkinRemarkTextview;
    this.checkinSessionTextview = checkinSessionTextview;
    this.topItemDivider = topItemDivider;
    this.verticalDividerImageview = verticalDividerImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which holds all twelve child views.
    return rootView;
  }

  @NonNull
  public static ItemCheckInSessionLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInSessionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.item_check_in_session_log, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInSessionLogBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id before its findViewById, so on a break id holds exactly the lookup that
    // returned null and later lookups are skipped.
    missingId: {
      id = com.ekocustom.ascender.R.id.check_in_date_textview;
      TextView checkInDateTextview = (TextView) rootView.findViewById(id);
      if (checkInDateTextview == null) {
        break missingId;
      }

      // This is the only id in the block resolved through the app's own R, so the layout has to
      // carry ids from both resource sets.
      id = R.id.check_in_imageview;
      ImageView checkInImageview = (ImageView) rootView.findViewById(id);
      if (checkInImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.check_in_label_textview;
      TextView checkInLabelTextview = (TextView) rootView.findViewById(id);
      if (checkInLabelTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_address_textview;
      TextView checkinAddressTextview = (TextView) rootView.findViewById(id);
      if (checkinAddressTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_confirmation_layout;
      // The cast runs before the null check, so a view of the wrong class fails with
      // ClassCastException, not the missing-view message.
      ConstraintLayout checkinLocationConfirmationLayout = (ConstraintLayout) rootView.findViewById(id);
      if (checkinLocationConfirmationLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_title_textview;
      TextView checkinLocationTitleTextview = (TextView) rootView.findViewById(id);
      if (checkinLocationTitleTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_type_imageview;
      ImageView checkinLocationTypeImageview = (ImageView) rootView.findViewById(id);
      if (checkinLocationTypeImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_note_textview;
      TextView checkinNoteTextview = (TextView) rootView.findViewById(id);
      if (checkinNoteTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_remark_textview;
      TextView checkinRemarkTextview = (TextView) rootView.findViewById(id);
      if (checkinRemarkTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_session_textview;
      TextView checkinSessionTextview = (TextView) rootView.findViewById(id);
      if (checkinSessionTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.top_item_divider;
      // No cast, matching the View type of the field.
      View topItemDivider = rootView.findViewById(id);
      if (topItemDivider == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.vertical_divider_imageview;
      ImageView verticalDividerImageview = (ImageView) rootView.findViewById(id);
      if (verticalDividerImageview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemCheckInSessionLogBinding((LinearLayout) rootView, checkInDateTextview,
          checkInImageview, checkInLabelTextview, checkinAddressTextview,
          checkinLocationConfirmationLayout, checkinLocationTitleTextview,
          checkinLocationTypeImageview, checkinNoteTextview, checkinRemarkTextview,
          checkinSessionTextview, topItemDivider, verticalDividerImageview);
    }
    // If, for example, date, image and label are found but the address view is not, id still holds
    // checkin_address_textview, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
