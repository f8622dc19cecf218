/*
 * Builds R.layout.activity_network under a ConstraintLayout root and holds eight required
 * children: three LinearLayout sections, four AppCompatTextViews and a RecyclerView. Either
 * inflate overload creates the tree and passes it to bind. bind checks the eight ids in
 * declaration order and builds the binding only when every lookup succeeds. On the first failed
 * lookup, it skips the rest and throws an exception that names that id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityNetworkList;

  @NonNull
  public final AppCompatTextView activityNetworkLogoutButton;

  @NonNull
  public final LinearLayout activityNetworkNewNetwork;

  @NonNull
  public final AppCompatTextView activityNetworkNewNetworkButton;

  @NonNull
  public final LinearLayout activityNetworkWelcome;

  @NonNull
  public final AppCompatTextView activityNetworkWelcomeSubTitle;

  @NonNull
  public final AppCompatTextView activityNetworkWelcomeTitle;

  @NonNull
  public final RecyclerView rvWelcome;

  private ActivityNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityNetworkList,
      @NonNull AppCompatTextView activityNetworkLogoutButton,
      @NonNull LinearLayout activityNetworkNewNetwork,
      @NonNull AppCompatTextView activityNetworkNewNetworkButton,
      @NonNull LinearLayout activityNetworkWelcome,
      @NonNull AppCompatTextView activityNetworkWelcomeSubTitle,
      @NonNull AppCompatTextView activityNetworkWelcomeTitle, @NonNull RecyclerView rvWelcome) {
    this.rootView = rootView;
    this.activityNetworkList = activityNetworkList;
    this.activityNetworkLogoutButton = activityNetworkLogoutButton;
    this.activityNetworkNewNetwork = activityNetworkNewNetwork;
    this.activityNetworkNewNetworkButton = activityNetworkNewNetworkButton;
    this.activityNetworkWelcome = activityNetworkWelcome;
    this.activityNetworkWelcomeSubTitle = activityNetworkWelcomeSubTitle;
    this.activityNetworkWelcomeTitle = activityNetworkWelcomeTitle;
    this.rvWelcome = rvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can generate matching layout params, but attachToRoot is
    // always false. Attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids here mix this package's R with com.ekocustom.ascender.R. findViewById uses only the
      // int value, so each value must equal the id actually present in the inflated layout.
      id = R.id.activity_network_list;
      LinearLayout activityNetworkList = rootView.findViewById(id);
      if (activityNetworkList == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_logout_button;
      // findViewById's generic return is cast to AppCompatTextView on assignment, so a view with
      // this id but another type throws ClassCastException instead of the missing-view exception
      // below.
      AppCompatTextView activityNetworkLogoutButton = rootView.findViewById(id);
      if (activityNetworkLogoutButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_new_network;
      LinearLayout activityNetworkNewNetwork = rootView.findViewById(id);
      if (activityNetworkNewNetwork == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_new_network_button;
      AppCompatTextView activityNetworkNewNetworkButton = rootView.findViewById(id);
      if (activityNetworkNewNetworkButton == null) {
        break missingId;
      }

      id = R.id.activity_network_welcome;
      LinearLayout activityNetworkWelcome = rootView.findViewById(id);
      if (activityNetworkWelcome == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_welcome_sub_title;
      AppCompatTextView activityNetworkWelcomeSubTitle = rootView.findViewById(id);
      if (activityNetworkWelcomeSubTitle == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_welcome_title;
      AppCompatTextView activityNetworkWelcomeTitle = rootView.findViewById(id);
      if (activityNetworkWelcomeTitle == null) {
        break missingId;
      }

      // rvWelcome is checked last, so a layout that lacks only this view still runs seven
      // successful lookups before failing.
      id = com.ekocustom.ascender.R.id.rvWelcome;
      RecyclerView rvWelcome = rootView.findViewById(id);
      if (rvWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast after all eight
      // children were found.
      return new ActivityNetworkBinding((ConstraintLayout) rootView, activityNetworkList,
          activityNetworkLogoutButton, activityNetworkNewNetwork, activityNetworkNewNetworkButton,
          activityNetworkWelcome, activityNetworkWelcomeSubTitle, activityNetworkWelcomeTitle,
          rvWelcome);
    }
    // If activity_network_welcome and activity_network_welcome_title are both absent, the welcome
    // layout is checked first, so only its name appears in the message, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
