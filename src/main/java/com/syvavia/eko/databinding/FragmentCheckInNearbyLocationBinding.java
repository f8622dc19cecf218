/*
 * Holds typed references to every view of the fragment_check_in_nearby_location layout, so
 * fragment code can reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a root
 * they already have. bind looks up each required ID under that root in a fixed order. It stops at
 * the first absent view and throws; if every view is found, it passes them all to the private
 * constructor. After construction the object only stores these references and never searches
 * again, so it does not reflect views that are later added or replaced.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, and in the
 * code shown only bind calls that constructor.
 */
public final class FragmentCheckInNearbyLocationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkinAddNoteEdittext;

  @NonNull
  public final TextView checkinAddNoteWordCountTextview;

  @NonNull
  public final TextView checkinAddressTextview;

  @NonNull
  public final TextView checkinDateTextview;

  @NonNull
  public final TextView checkinDistanceTextview;

  @NonNull
  public final ConstraintLayout checkinLocationConfirmationLayout;

  @NonNull
  public final RecyclerView checkinLocationRecyclerview;

  @NonNull
  public final TextView checkinLocationTitleTextview;

  @NonNull
  public final ImageView checkinLocationTypeImageview;

  /**
   * Typed as ImageView, so the element under close_checkin_textview must be an ImageView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeCheckinTextview;

  @NonNull
  public final ImageView closeCheckinUpdateImageview;

  /**
   * Holds a nested binding object rather than a raw view, so callers reach that sub-layout's
   * children through LayoutCheckinLocationBinding's own fields.
   */
  @NonNull
  public final LayoutCheckinLocationBinding currentLocationLayout;

  @NonNull
  public final LinearLayout defaultCheckInLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout locationErrorLayout;

  @NonNull
  public final TextView locationErrorTextview;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, and the layout
   * element must be of the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView locationSearchView;

  /**
   * Each ToggleButton keeps its own checked state; nothing in this class links officeBtn and
   * offsiteBtn, so any exclusivity between them has to be handled by the code that uses the
   * binding.
   */
  @NonNull
  public final ToggleButton officeBtn;

  @NonNull
  public final ToggleButton offsiteBtn;

  @NonNull
  public final ConstraintLayout outOfRangeCheckingWarningLayout;

  @NonNull
  public final TextView outOfRangeErrorTextview;

  @NonNull
  public final ImageView outOfRangeWarningImageview;

  @NonNull
  public final LinearLayout searchFilterLayout;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final ConstraintLayout updateCheckinHeaderLayout;

  @NonNull
  public final ImageView warningImageview;

  /**
   * Only stores references. The argument order must match the call in bind exactly: there are nine
   * TextView and five ImageView parameters, and swapping two of the same type would compile but
   * wire the wrong views.
   */
  private FragmentCheckInNearbyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkinAddNoteEdittext,
      @NonNull TextView checkinAddNoteWordCountTextview, @NonNull TextView checkinAddressTextview,
      @NonNull TextView checkinDateTextview, @NonNull TextView checkinDistanceTextview,
      @NonNull ConstraintLayout checkinLocationConfirmationLayout,
      @NonNull RecyclerView checkinLocationRecyclerview,
      @NonNull TextView checkinLocationTitleTextview,
      @NonNull ImageView checkinLocationTypeImageview, @NonNull ImageView closeCheckinTextview,
      @NonNull ImageView closeCheckinUpdateImageview,
      @NonNull LayoutCheckinLocationBinding currentLocationLayout,
      @NonNull LinearLayout defaultCheckInLayout, @NonNull TextView emptyTextView,
      @NonNull ConstraintLayout locationErrorLayout, @NonNull TextView locationErrorTextview,
      @NonNull SearchView locationSearchView, @NonNull ToggleButton officeBtn,
      @NonNull ToggleButton offsiteBtn,
      @NonNull ConstraintLayout outOfRangeCheckingWarningLayout,
      @NonNull TextView outOfRangeErrorTextview,
      @NonNull ImageView outOfRangeWarningImageview,
      @NonNull LinearLayout searchFilterLayout, @NonNull TextView searchResultCount,
      @NonNull ConstraintLayout updateCheckinHeaderLayout, @NonNull ImageView warningImageview) {
    // No null checks are done here because bind has already rejected every absent view before
    // calling the constructor.
    this.rootView = rootView;
    this.checkinAddNoteEdittext = checkinAddNoteEdittext;
    this.checkinAddNoteWordCountTextview = checkinAddNoteWordCountTextview;
    this.checkinAddressTextview = checkinAddressTextview;
    this.checkinDateTextview = checkinDateTextview;
    this.checkinDistanceTextview = checkinDistanceTextview;
    this.checkinLocationConfirmationLayout = checkinLocationConfirmationLayout;
    this.checkinLocationRecyclerview = checkinLocationRecyclerview;
    this.checkinLocationTitleTextview = checkinLocationTitleTextview;
    this.checkinLocationTypeImageview = checkinLocationTypeImageview;
    this.closeCheckinTextview = closeCheckinTextview;
    this.closeCheckinUpdateImageview = closeCheckinUpdateImageview;
    this.currentLocationLayout = currentLocationLayout;
    this.defaultCheckInLayout = defaultCheckInLayout;
    this.emptyTextView = emptyTextView;
    this.locationErrorLayout = locationErrorLayout;
    this.locationErrorTextview = locationErrorTextview;
    this.locationSearchView = locationSearchView;
    this.officeBtn = officeBtn;
    this.offsiteBtn = offsiteBtn;
    this.outOfRangeCheckingWarningLayout = outOfRangeCheckingWarningLayout;
    this.outOfRangeErrorTextview = outOfRangeErrorTextview;
    this.outOfRangeWarningImageview = outOfRangeWarningImageview;
    this.searchFilterLayout = searchFilterLayout;
    this.searchResultCount = searchResultCount;
    this.updateCheckinHeaderLayout = updateCheckinHeaderLayout;
    this.warningImageview = warningImageview;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, typed narrower than View so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes. Use the
   * three-argument form when the view is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentCheckInNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater.inflate with attachToRoot false, so it is used only to
   * build layout params for the root. Attachment, if requested, is done by the explicit addView.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCheckInNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_in_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the subtree of root, never the parent, so other children of the parent
    // are never matched even after the addView.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the IDs below,
   * including a root that was inflated elsewhere.
   */
  @NonNull
  public static FragmentCheckInNearbyLocationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // exactly the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw that follows, while full success
    // reaches the return inside, so the code after the block runs only on failure. Lookups stop at
    // the first absent view. For example, if both the date and distance views are absent, only
    // checkin_date_textview is reported.
    missingId: {
      id = com.ekocustom.ascender.R.id.checkin_add_note_edittext;
      // findViewById is generic, so this assignment casts its result. A view of another class
      // under this ID throws ClassCastException rather than taking the missing-view path.
      EditText checkinAddNoteEdittext = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_add_note_edittext);
      if (checkinAddNoteEdittext == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_add_note_word_count_textview;
      TextView checkinAddNoteWordCountTextview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_add_note_word_count_textview);
      if (checkinAddNoteWordCountTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_address_textview;
      TextView checkinAddressTextview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_address_textview);
      if (checkinAddressTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_date_textview;
      TextView checkinDateTextview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_date_textview);
      if (checkinDateTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_distance_textview;
      TextView checkinDistanceTextview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_distance_textview);
      if (checkinDistanceTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_confirmation_layout;
      ConstraintLayout checkinLocationConfirmationLayout = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_location_confirmation_layout);
      if (checkinLocationConfirmationLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_recyclerview;
      RecyclerView checkinLocationRecyclerview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_location_recyclerview);
      if (checkinLocationRecyclerview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_title_textview;
      TextView checkinLocationTitleTextview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_location_title_textview);
      if (checkinLocationTitleTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.checkin_location_type_imageview;
      ImageView checkinLocationTypeImageview = rootView.findViewById(com.ekocustom.ascender.R.id.checkin_location_type_imageview);
      if (checkinLocationTypeImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.close_checkin_textview;
      ImageView closeCheckinTextview = rootView.findViewById(com.ekocustom.ascender.R.id.close_checkin_textview);
      if (closeCheckinTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.close_checkin_update_imageview;
      ImageView closeCheckinUpdateImageview = rootView.findViewById(com.ekocustom.ascender.R.id.close_checkin_update_imageview);
      if (closeCheckinUpdateImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.current_location_layout;
      // Fetched as a plain View because the field type is a separate binding class, not a widget
      // type.
      View currentLocationLayout = rootView.findViewById(com.ekocustom.ascender.R.id.current_location_layout);
      if (currentLocationLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutCheckinLocationBinding.bind never receives
      // null. The field stores the nested binding, not this raw view.
      LayoutCheckinLocationBinding binding_currentLocationLayout = LayoutCheckinLocationBinding.bind(currentLocationLayout);

      id = com.ekocustom.ascender.R.id.default_check_in_layout;
      LinearLayout defaultCheckInLayout = rootView.findViewById(com.ekocustom.ascender.R.id.default_check_in_layout);
      if (defaultCheckInLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.empty_text_view;
      TextView emptyTextView = rootView.findViewById(com.ekocustom.ascender.R.id.empty_text_view);
      if (emptyTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.location_error_layout;
      ConstraintLayout locationErrorLayout = rootView.findViewById(com.ekocustom.ascender.R.id.location_error_layout);
      if (locationErrorLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.location_error_textview;
      TextView locationErrorTextview = rootView.findViewById(com.ekocustom.ascender.R.id.location_error_textview);
      if (locationErrorTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.location_search_view;
      SearchView locationSearchView = rootView.findViewById(com.ekocustom.ascender.R.id.location_search_view);
      if (locationSearchView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.office_btn;
      ToggleButton officeBtn = rootView.findViewById(com.ekocustom.ascender.R.id.office_btn);
      if (officeBtn == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.offsite_btn;
      ToggleButton offsiteBtn = rootView.findViewById(com.ekocustom.ascender.R.id.offsite_btn);
      if (offsiteBtn == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.out_of_range_checking_warning_layout;
      ConstraintLayout outOfRangeCheckingWarningLayout = rootView.findViewById(com.ekocustom.ascender.R.id.out_of_range_checking_warning_layout);
      if (outOfRangeCheckingWarningLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.out_of_range__error_textview;
      TextView outOfRangeErrorTextview = rootView.findViewById(com.ekocustom.ascender.R.id.out_of_range__error_textview);
      if (outOfRangeErrorTextview == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from com.syvavia.eko.R, not
      // com.ekocustom.ascender.R; the layout must define it under this resource table for the
      // lookup to succeed.
      id = R.id.out_of_range_warning_imageview;
      ImageView outOfRangeWarningImageview = rootView.findViewById(R.id.out_of_range_warning_imageview);
      if (outOfRangeWarningImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.search_filter_layout;
      LinearLayout searchFilterLayout = rootView.findViewById(com.ekocustom.ascender.R.id.search_filter_layout);
      if (searchFilterLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.search_result_count;
      TextView searchResultCount = rootView.findViewById(com.ekocustom.ascender.R.id.search_result_count);
      if (searchResultCount == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.update_checkin_header_layout;
      ConstraintLayout updateCheckinHeaderLayout = rootView.findViewById(com.ekocustom.ascender.R.id.update_checkin_header_layout);
      if (updateCheckinHeaderLayout == null) {
        break missingId;
      }

      // Also resolved through com.syvavia.eko.R rather than the ascender R class.
      id = R.id.warning_imageview;
      ImageView warningImageview = rootView.findViewById(R.id.warning_imageview);
      if (warningImageview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even though all children were found.
      return new FragmentCheckInNearbyLocationBinding((ConstraintLayout) rootView,
          checkinAddNoteEdittext, checkinAddNoteWordCountTextview, checkinAddressTextview,
          checkinDateTextview, checkinDistanceTextview, checkinLocationConfirmationLayout,
          checkinLocationRecyclerview, checkinLocationTitleTextview,
          checkinLocationTypeImageview, closeCheckinTextview, closeCheckinUpdateImageview,
          binding_currentLocationLayout, defaultCheckInLayout, emptyTextView, locationErrorLayout,
          locationErrorTextview, locationSearchView, officeBtn, offsiteBtn,
          outOfRangeCheckingWarningLayout, outOfRangeErrorTextview, outOfRangeWarningImageview,
          searchFilterLayout, searchResultCount, updateCheckinHeaderLayout, warningImageview);
    }
    // Reached only through a break, so id is the first absent view. getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to catch this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
