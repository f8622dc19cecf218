/*
 * Binds the call participants layout, a RecyclerView and an included toolbar, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up both children by
 * ID and throws a NullPointerException naming the first one missing. The included toolbar is not
 * kept as a raw view: it is wrapped in a ToolbarBlackTextBinding, so its inner views are reached
 * through that nested binding.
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

public final class ActivityCallParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityCallParticipantsRecyclerView;

  /**
   * Nested binding for the included toolbar layout, built from the view found under
   * activity_call_participants_toolbar.
   */
  @NonNull
  public final ToolbarBlackTextBinding activityCallParticipantsToolbar;

  private ActivityCallParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityCallParticipantsRecyclerView,
      @NonNull ToolbarBlackTextBinding activityCallParticipantsToolbar) {
    this.rootView = rootView;
    this.activityCallParticipantsRecyclerView = activityCallParticipantsRecyclerView;
    this.activityCallParticipantsToolbar = activityCallParticipantsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to the parent by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_call_participants_recycler_view;
      RecyclerView activityCallParticipantsRecyclerView = rootView.findViewById(R.id.activity_call_participants_recycler_view);
      if (activityCallParticipantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_call_participants_toolbar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // built in the next step.
      View activityCallParticipantsToolbar = rootView.findViewById(R.id.activity_call_participants_toolbar);
      if (activityCallParticipantsToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBlackTextBinding.bind always gets a view
      // that exists.
      ToolbarBlackTextBinding binding_activityCallParticipantsToolbar = ToolbarBlackTextBinding.bind(activityCallParticipantsToolbar);

      return new ActivityCallParticipantsBinding((LinearLayout) rootView,
          activityCallParticipantsRecyclerView, binding_activityCallParticipantsToolbar);
    }
    // id still holds whichever of the two IDs failed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
