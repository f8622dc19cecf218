/*
 * Holds the team workspace item's root LinearLayout and its RecyclerView. inflate loads
 * item_team_workspace detached, optionally adds it to the parent and then calls bind. bind uses
 * the root itself as activityNetworkPrivateNetwork and looks up only rvNetwork. If that lookup
 * returns null, the labeled block exits and a NullPointerException names the missing resource.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemTeamWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout activityNetworkPrivateNetwork;

  @NonNull
  public final RecyclerView rvNetwork;

  private ItemTeamWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNetworkPrivateNetwork, @NonNull RecyclerView rvNetwork) {
    this.rootView = rootView;
    this.activityNetworkPrivateNetwork = activityNetworkPrivateNetwork;
    this.rvNetwork = rvNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added below
    // instead.
    View root = inflater.inflate(R.layout.item_team_workspace, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamWorkspaceBinding bind(@NonNull View rootView) {
    // A non-LinearLayout root throws ClassCastException here before any lookup.
    LinearLayout activityNetworkPrivateNetwork = (LinearLayout) rootView;

    int id;
    missingId: {
      // rvNetwork is looked up by an id from the com.ekocustom.ascender R class, not
      // com.syvavia.eko.R.
      RecyclerView rvNetwork = rootView.findViewById(com.ekocustom.ascender.R.id.rvNetwork);
      if (rvNetwork == null) {
        // id is set only on failure, since this is the sole lookup that can break out.
        id = com.ekocustom.ascender.R.id.rvNetwork;
        break missingId;
      }

      return new ItemTeamWorkspaceBinding((LinearLayout) rootView, activityNetworkPrivateNetwork,
          rvNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing RecyclerView id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
