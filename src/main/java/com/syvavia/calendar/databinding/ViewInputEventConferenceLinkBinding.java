/*
 * Wraps the view_input_event_conference_link layout and exposes its LinearLayout root, an
 * ImageView, a MaterialButton and a TextView as public final fields. inflate creates the tree and
 * hands it to bind. bind looks up each child by resource id in a fixed order and calls the private
 * constructor only after all three are found, so a returned binding never holds a null view.
 * getRoot and viewInputEventConferenceLink return the same LinearLayout.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;
import com.google.android.material.button.MaterialButton;

public final class ViewInputEventConferenceLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventConferenceLink;

  @NonNull
  public final ImageView viewInputEventConferenceLinkActionButton;

  @NonNull
  public final MaterialButton viewInputEventConferenceLinkJoinButton;

  @NonNull
  public final TextView viewInputEventConferenceLinkTextView;

  private ViewInputEventConferenceLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventConferenceLink,
      @NonNull ImageView viewInputEventConferenceLinkActionButton,
      @NonNull MaterialButton viewInputEventConferenceLinkJoinButton,
      @NonNull TextView viewInputEventConferenceLinkTextView) {
    this.rootView = rootView;
    this.viewInputEventConferenceLink = viewInputEventConferenceLink;
    this.viewInputEventConferenceLinkActionButton = viewInputEventConferenceLinkActionButton;
    this.viewInputEventConferenceLinkJoinButton = viewInputEventConferenceLinkJoinButton;
    this.viewInputEventConferenceLinkTextView = viewInputEventConferenceLinkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventConferenceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventConferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_event_conference_link, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The one-argument inflate stays clear of this by passing null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventConferenceLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails here
      // with ClassCastException rather than with the missing-view error below.
      LinearLayout viewInputEventConferenceLink = (LinearLayout) rootView;

      // id is set before each lookup, so after a break out of the labeled block it still names the
      // first child that was not found. For example, with the action button present and the join
      // button absent, the thrown message names the join button's id.
      id = R.id.view_input_event_conference_link_action_button;
      ImageView viewInputEventConferenceLinkActionButton = rootView.findViewById(id);
      if (viewInputEventConferenceLinkActionButton == null) {
        break missingId;
      }

      id = R.id.view_input_event_conference_link_join_button;
      MaterialButton viewInputEventConferenceLinkJoinButton = rootView.findViewById(id);
      if (viewInputEventConferenceLinkJoinButton == null) {
        break missingId;
      }

      id = R.id.view_input_event_conference_link_text_view;
      TextView viewInputEventConferenceLinkTextView = rootView.findViewById(id);
      if (viewInputEventConferenceLinkTextView == null) {
        break missingId;
      }

      return new ViewInputEventConferenceLinkBinding((LinearLayout) rootView,
          viewInputEventConferenceLink, viewInputEventConferenceLinkActionButton,
          viewInputEventConferenceLinkJoinButton, viewInputEventConferenceLinkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
