/*
 * Binds the header_leaderboard layout, rooted at a LinearLayout, to its progress bar and score
 * text. Inflation and binding run in sequence: inflate creates the tree and bind verifies both
 * children before constructing the holder. The fields are final and non-null, so callers can
 * update the score and progress without further lookups.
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
import com.syvavia.eko.views.TintedProgressBar;

public final class HeaderLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final TextView score;

  private HeaderLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar progressBar, @NonNull TextView score) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take its layout params from the parent. The
    // conditional addView then decides whether it is actually attached.
    View root = inflater.inflate(R.layout.header_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById is generic, so a view with this id that is not a TintedProgressBar fails with
    // ClassCastException at the assignment rather than yielding null.
    missingId: {
      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws here after both children are
      // found.
      return new HeaderLeaderboardBinding((LinearLayout) rootView, progressBar, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
