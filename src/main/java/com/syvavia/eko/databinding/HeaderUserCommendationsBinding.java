/*
 * Wraps the commendations header layout, a LinearLayout root holding three score TextViews, so
 * callers reach those views through fields instead of repeated lookups. The inflate overloads
 * build the view tree from R.layout.header_user_commendations and pass it to bind. bind looks up
 * each child by ID in a fixed order and either returns a binding over them or throws at the first
 * one it cannot find. bind can also be called on a tree inflated elsewhere, provided it has the
 * same IDs and a LinearLayout root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class HeaderUserCommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherScore;

  @NonNull
  public final TextView sentScore;

  @NonNull
  public final TextView totalScore;

  private HeaderUserCommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherScore, @NonNull TextView sentScore, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.otherScore = otherScore;
    this.sentScore = sentScore;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserCommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserCommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The view is added afterwards only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_user_commendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserCommendationsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recently looked-up ID, so a break out of this block leaves it at the first
    // missing view. For example, with sentScore and totalScore both absent, the error names
    // sentScore.
    missingId: {
      id = R.id.otherScore;
      TextView otherScore = rootView.findViewById(id);
      if (otherScore == null) {
        break missingId;
      }

      id = R.id.sentScore;
      TextView sentScore = rootView.findViewById(id);
      if (sentScore == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderUserCommendationsBinding((LinearLayout) rootView, otherScore, sentScore,
          totalScore);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the
    // exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
