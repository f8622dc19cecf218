/*
 * Binds the fragment_check_in_notifications layout. inflate inflates it and forwards the root to
 * bind, which looks up a message TextView and a RecyclerView under that root and returns both
 * together with the root in one object. If either ID is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final RecyclerView notificationsList;

  private FragmentCheckInNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noResultsMessage, @NonNull RecyclerView notificationsList) {
    this.rootView = rootView;
    this.noResultsMessage = noResultsMessage;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the view is added by addView. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentCheckInNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_in_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the throw below names the first view that was not
      // found; if both are absent, no_results_message is reported.
      id = com.ekocustom.ascender.R.id.no_results_message;
      TextView noResultsMessage = rootView.findViewById(com.ekocustom.ascender.R.id.no_results_message);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.notifications_list;
      RecyclerView notificationsList = rootView.findViewById(com.ekocustom.ascender.R.id.notifications_list);
      if (notificationsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentCheckInNotificationsBinding((RelativeLayout) rootView, noResultsMessage,
          notificationsList);
    }
    // Reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
