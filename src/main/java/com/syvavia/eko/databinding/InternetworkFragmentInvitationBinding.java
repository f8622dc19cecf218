/*
 * Wraps a RelativeLayout whose only required child is a RecyclerView. inflate builds the layout
 * and delegates to bind, which finds the list by id and either returns the binding or throws with
 * the missing id's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

@SuppressWarnings("all")
public final class InternetworkFragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView internetworkInvitationRecyclerView;

  private InternetworkFragmentInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView internetworkInvitationRecyclerView) {
    this.rootView = rootView;
    this.internetworkInvitationRecyclerView = internetworkInvitationRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the inflated root rather than the parent; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.internetwork_fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkFragmentInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.internetwork_invitation_recycler_view;
      RecyclerView internetworkInvitationRecyclerView = rootView.findViewById(id);
      if (internetworkInvitationRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new InternetworkFragmentInvitationBinding((RelativeLayout) rootView,
          internetworkInvitationRecyclerView);
    }
    // Only one lookup exists, so reaching this line always means the recycler view id was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
