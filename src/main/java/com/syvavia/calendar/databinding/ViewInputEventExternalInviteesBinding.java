/*
 * Binds the view_input_event_external_invitees layout and exposes its LinearLayout root, a
 * TextView and a RecyclerView. inflate produces the tree and hands it to bind. bind casts the
 * root, then looks up the TextView and then the RecyclerView by id. It returns a binding only when
 * both exist, and otherwise throws a NullPointerException naming the first one missing. The root
 * is both what getRoot returns and the public viewInputEventExternalInvitees field.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventExternalInviteesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventExternalInvitees;

  @NonNull
  public final TextView viewInputEventExternalInviteesAddButton;

  @NonNull
  public final RecyclerView viewInputEventExternalInviteesRecyclerView;

  private ViewInputEventExternalInviteesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventExternalInvitees,
      @NonNull TextView viewInputEventExternalInviteesAddButton,
      @NonNull RecyclerView viewInputEventExternalInviteesRecyclerView) {
    this.rootView = rootView;
    this.viewInputEventExternalInvitees = viewInputEventExternalInvitees;
    this.viewInputEventExternalInviteesAddButton = viewInputEventExternalInviteesAddButton;
    this.viewInputEventExternalInviteesRecyclerView = viewInputEventExternalInviteesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventExternalInviteesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventExternalInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot forced to false, the inflater returns the new root and never parent. The
    // addView call afterwards then does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_event_external_invitees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventExternalInviteesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout viewInputEventExternalInvitees = (LinearLayout) rootView;

      id = R.id.view_input_event_external_invitees_add_button;
      // If a view with this id exists but is not a TextView, the generic findViewById result fails
      // its cast here with ClassCastException instead of reaching the missing-view path.
      TextView viewInputEventExternalInviteesAddButton = rootView.findViewById(id);
      if (viewInputEventExternalInviteesAddButton == null) {
        break missingId;
      }

      id = R.id.view_input_event_external_invitees_recycler_view;
      // This lookup only runs once the TextView has been found. If both views are absent, the
      // message therefore names the add button's id, not the RecyclerView's.
      RecyclerView viewInputEventExternalInviteesRecyclerView = rootView.findViewById(id);
      if (viewInputEventExternalInviteesRecyclerView == null) {
        break missingId;
      }

      return new ViewInputEventExternalInviteesBinding((LinearLayout) rootView,
          viewInputEventExternalInvitees, viewInputEventExternalInviteesAddButton,
          viewInputEventExternalInviteesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
