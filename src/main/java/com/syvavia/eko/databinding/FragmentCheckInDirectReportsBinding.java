/*
 * Binds the fragment_check_in_direct_reports layout to typed references: a RecyclerView list plus
 * a LinearLayout group with an icon, title and message view, all under a RelativeLayout root.
 * Either inflate overload creates the view tree and passes its root to bind. bind looks up every
 * child by id and only then builds the holder through the private constructor, so callers get
 * instances solely from inflate or bind. All fields are final and set once, which keeps a binding
 * tied to the single view tree it was built from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInDirectReportsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to the
   * concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView directReportList;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final TextView noResultsTitle;

  private FragmentCheckInDirectReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView directReportList, @NonNull LinearLayout noResults,
      @NonNull ImageView noResultsIcon, @NonNull TextView noResultsMessage,
      @NonNull TextView noResultsTitle) {
    this.rootView = rootView;
    this.directReportList = directReportList;
    this.noResults = noResults;
    this.noResultsIcon = noResultsIcon;
    this.noResultsMessage = noResultsMessage;
    this.noResultsTitle = noResultsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInDirectReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInDirectReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself; passing true
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_check_in_direct_reports, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInDirectReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and stop at the first null; e.g. if no_results_icon is absent, id
    // still holds R.id.no_results_icon when the break reaches the throw, so that name is reported
    // even if later views are missing too.
    missingId: {
      id = R.id.direct_report_list;
      RecyclerView directReportList = rootView.findViewById(id);
      if (directReportList == null) {
        break missingId;
      }

      id = R.id.no_results;
      LinearLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.no_results_icon;
      ImageView noResultsIcon = rootView.findViewById(id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.no_results_message;
      TextView noResultsMessage = rootView.findViewById(id);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = rootView.findViewById(id);
      if (noResultsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCheckInDirectReportsBinding((RelativeLayout) rootView, directReportList,
          noResults, noResultsIcon, noResultsMessage, noResultsTitle);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
