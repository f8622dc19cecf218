/*
 * Wraps the view_input_event_invitees layout and holds its LinearLayout root, a TextView and a
 * RecyclerView in public final fields. inflate creates the tree and passes it to bind. bind
 * resolves the two children by id, one after the other, and builds the binding only when both are
 * present; otherwise it throws with the missing child's resource name. getRoot and
 * viewInputEventInvitees refer to the same LinearLayout.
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

public final class ViewInputEventInviteesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventInvitees;

  @NonNull
  public final TextView viewInputEventInviteesAddButton;

  @NonNull
  public final RecyclerView viewInputEventInviteesRecyclerView;

  private ViewInputEventInviteesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventInvitees,
      @NonNull TextView viewInputEventInviteesAddButton,
      @NonNull RecyclerView viewInputEventInviteesRecyclerView) {
    this.rootView = rootView;
    this.viewInputEventInvitees = viewInputEventInvitees;
    this.viewInputEventInviteesAddButton = viewInputEventInviteesAddButton;
    this.viewInputEventInviteesRecyclerView = viewInputEventInviteesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventInviteesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, because attachToRoot is false. The returned view is
    // always the new root, which is what bind expects, and attaching to parent is left to the
    // addView step.
    View root = inflater.inflate(R.layout.view_input_event_invitees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventInviteesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before both lookups, so a non-LinearLayout root fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout viewInputEventInvitees = (LinearLayout) rootView;

      id = R.id.view_input_event_invitees_add_button;
      TextView viewInputEventInviteesAddButton = rootView.findViewById(id);
      if (viewInputEventInviteesAddButton == null) {
        break missingId;
      }

      // Reached only after the add button was found, so a binding with a RecyclerView but no add
      // button is never built.
      id = R.id.view_input_event_invitees_recycler_view;
      RecyclerView viewInputEventInviteesRecyclerView = rootView.findViewById(id);
      if (viewInputEventInviteesRecyclerView == null) {
        break missingId;
      }

      return new ViewInputEventInviteesBinding((LinearLayout) rootView,
          viewInputEventInvitees, viewInputEventInviteesAddButton,
          viewInputEventInviteesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
