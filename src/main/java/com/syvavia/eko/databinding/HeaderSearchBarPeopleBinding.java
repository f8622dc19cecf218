/*
 * Binds the header_search_bar_people layout, rooted at a FrameLayout, to nine child views. These
 * include the editable search field, its icons, clear and cancel controls, a placeholder label, an
 * invite action and the containers that group them. inflate creates the tree and hands the root to
 * bind. bind resolves the nine ids one after another and builds the holder only when none is
 * missing. Callers then work with the fields directly, for instance toggling the expanded
 * container or reading the search field, without searching the tree again.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

public final class HeaderSearchBarPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TextView inviteContact;

  @NonNull
  public final TextView placeHolder;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final LinearLayout searchBarAndInviteButton;

  @NonNull
  public final RelativeLayout searchBarExpanded;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView smallSearchIcon;

  private HeaderSearchBarPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelSearch, @NonNull ImageView clearSearch,
      @NonNull TextView inviteContact, @NonNull TextView placeHolder,
      @NonNull TintedEditText searchBar, @NonNull LinearLayout searchBarAndInviteButton,
      @NonNull RelativeLayout searchBarExpanded, @NonNull ImageView searchIcon,
      @NonNull ImageView smallSearchIcon) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.clearSearch = clearSearch;
    this.inviteContact = inviteContact;
    this.placeHolder = placeHolder;
    this.searchBar = searchBar;
    this.searchBarAndInviteButton = searchBarAndInviteButton;
    this.searchBarExpanded = searchBarExpanded;
    this.searchIcon = searchIcon;
    this.smallSearchIcon = smallSearchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBarPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchBarPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the FrameLayout root take layout params suited to its container.
    // Attaching is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_search_bar_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchBarPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so at most one missing view is ever named. For example, if
    // both searchIcon and smallSearchIcon are absent, the message names searchIcon because it is
    // checked first.
    missingId: {
      id = R.id.cancelSearch;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.inviteContact;
      TextView inviteContact = rootView.findViewById(id);
      if (inviteContact == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      TextView placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      // findViewById infers the target type from the assignment, so a view with this id that is
      // not a TintedEditText throws ClassCastException rather than returning null.
      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarAndInviteButton;
      LinearLayout searchBarAndInviteButton = rootView.findViewById(id);
      if (searchBarAndInviteButton == null) {
        break missingId;
      }

      id = R.id.searchBarExpanded;
      RelativeLayout searchBarExpanded = rootView.findViewById(id);
      if (searchBarExpanded == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.smallSearchIcon;
      ImageView smallSearchIcon = rootView.findViewById(id);
      if (smallSearchIcon == null) {
        break missingId;
      }

      // The constructor arguments must follow the same order as the parameters. Swapping two
      // same-typed views, such as the two ImageView icons, would compile but bind each field to
      // the wrong view.
      return new HeaderSearchBarPeopleBinding((FrameLayout) rootView, cancelSearch, clearSearch,
          inviteContact, placeHolder, searchBar, searchBarAndInviteButton, searchBarExpanded,
          searchIcon, smallSearchIcon);
    }
    // The resource name is resolved only on failure. A successful bind therefore never touches the
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
