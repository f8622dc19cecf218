/*
 * Binds the activity_public_network layout: a LinearLayout root with a FrameLayout, an AppCompat
 * Toolbar, and an account view wrapped in a ViewAccountBinding from the
 * co.elvivik.publicchat.uikit module. bind resolves the FrameLayout with this module's R, but the
 * toolbar and account view with com.ekocustom.ascender.R. Lookups run in that order and stop at
 * the first absent view, whose resource name goes into the thrown NullPointerException.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.databinding.ViewAccountBinding;

import com.syvavia.eko.R;

public final class ActivityPublicNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityPublicNetworkMainFragmentContainer;

  @NonNull
  public final Toolbar activityPublicNetworkToolbar;

  @NonNull
  public final ViewAccountBinding activityPublicViewAccount;

  private ActivityPublicNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityPublicNetworkMainFragmentContainer,
      @NonNull Toolbar activityPublicNetworkToolbar,
      @NonNull ViewAccountBinding activityPublicViewAccount) {
    this.rootView = rootView;
    this.activityPublicNetworkMainFragmentContainer = activityPublicNetworkMainFragmentContainer;
    this.activityPublicNetworkToolbar = activityPublicNetworkToolbar;
    this.activityPublicViewAccount = activityPublicViewAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment is done separately so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_public_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing container is reported even if the toolbar or account view is
      // also absent.
      id = R.id.activity_public_network_main_fragment_container;
      FrameLayout activityPublicNetworkMainFragmentContainer = rootView.findViewById(id);
      if (activityPublicNetworkMainFragmentContainer == null) {
        break missingId;
      }

      // Unlike the container, this ID and the next come from com.ekocustom.ascender.R.
      id = com.ekocustom.ascender.R.id.activity_public_network_toolbar;
      Toolbar activityPublicNetworkToolbar = rootView.findViewById(id);
      if (activityPublicNetworkToolbar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_public_view_account;
      View activityPublicViewAccount = rootView.findViewById(id);
      if (activityPublicViewAccount == null) {
        break missingId;
      }
      // The account view is handed to ViewAccountBinding.bind. The field keeps that nested binding
      // rather than the raw view.
      ViewAccountBinding binding_activityPublicViewAccount = ViewAccountBinding.bind(activityPublicViewAccount);

      // The cast requires a LinearLayout root and runs only after all three lookups pass.
      return new ActivityPublicNetworkBinding((LinearLayout) rootView,
          activityPublicNetworkMainFragmentContainer, activityPublicNetworkToolbar,
          binding_activityPublicViewAccount);
    }
    // getResourceName turns the last assigned id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
