/*
 * Wraps the recent-commendations dialog layout in typed fields so callers avoid their own
 * findViewById calls. Both inflate overloads inflate R.layout.fragment_recent_commendations_dialog
 * and pass the root to bind. bind looks up six required children in a fixed order and hands them,
 * with the root, to the private constructor. A missing child makes bind throw instead of returning
 * a partial binding, so every field of any instance is non-null.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentRecentCommendationsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView dividerListView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  private FragmentRecentCommendationsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView congrats, @NonNull TextView dismiss, @NonNull ImageView divider,
      @NonNull ImageView dividerListView, @NonNull ListView listView, @NonNull TextView title) {
    this.rootView = rootView;
    this.congrats = congrats;
    this.dismiss = dismiss;
    this.divider = divider;
    this.dividerListView = dividerListView;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentCommendationsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentCommendationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_commendations_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentCommendationsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.congrats;
      TextView congrats = rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerListView;
      ImageView dividerListView = rootView.findViewById(id);
      if (dividerListView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The title id comes from the com.syvavia R class rather than this module's R, so it has to
      // match an id declared there.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all six lookups succeed.
      return new FragmentRecentCommendationsDialogBinding((LinearLayout) rootView, congrats,
          dismiss, divider, dividerListView, listView, title);
    }
    // Example: if dismiss is absent, id still holds R.id.dismiss when the break fires, so the
    // message names that resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
