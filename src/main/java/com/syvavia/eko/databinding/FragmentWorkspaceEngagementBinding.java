/*
 * Binds the fragment_workspace_engagement layout to typed references to its root ScrollView and
 * its children: two image views, a calendar label, a line chart, three KPI text views and a
 * progress bar. Both inflate overloads inflate and then call bind. bind resolves each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentWorkspaceEngagementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView kpiDetail;

  @NonNull
  public final TextView kpiSubTitle;

  @NonNull
  public final TextView kpiTitle;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ProgressBar progressResult;

  private FragmentWorkspaceEngagementBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull TextView calendar, @NonNull LineChart chart, @NonNull TextView kpiDetail,
      @NonNull TextView kpiSubTitle, @NonNull TextView kpiTitle, @NonNull ImageView next,
      @NonNull ProgressBar progressResult) {
    this.rootView = rootView;
    this.back = back;
    this.calendar = calendar;
    this.chart = chart;
    this.kpiDetail = kpiDetail;
    this.kpiSubTitle = kpiSubTitle;
    this.kpiTitle = kpiTitle;
    this.next = next;
    this.progressResult = progressResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so a true attachToParent with a null parent
    // fails.
    View root = inflater.inflate(R.layout.fragment_workspace_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceEngagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first missing view ends the block. If both back and chart
    // were absent, only the back id would appear in the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar;
      TextView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.kpiDetail;
      TextView kpiDetail = rootView.findViewById(id);
      if (kpiDetail == null) {
        break missingId;
      }

      id = R.id.kpiSubTitle;
      TextView kpiSubTitle = rootView.findViewById(id);
      if (kpiSubTitle == null) {
        break missingId;
      }

      id = R.id.kpiTitle;
      TextView kpiTitle = rootView.findViewById(id);
      if (kpiTitle == null) {
        break missingId;
      }

      // This id comes from the com.ekocustom.ascender R class rather than this module's R. The
      // layout's next view must carry that same id value.
      id = com.ekocustom.ascender.R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressResult;
      ProgressBar progressResult = rootView.findViewById(id);
      if (progressResult == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise the cast throws ClassCastException.
      return new FragmentWorkspaceEngagementBinding((ScrollView) rootView, back, calendar, chart,
          kpiDetail, kpiSubTitle, kpiTitle, next, progressResult);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
