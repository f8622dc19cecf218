/*
 * Wraps the check-box task row so its check box and progress bar are reached through fields.
 * inflate builds the view tree from the layout and passes the root to bind, which finds both
 * children by id and stores them with the root. The private constructor means a binding comes only
 * from inflate or bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewCheckBoxTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ProgressBar progress;

  private ViewCheckBoxTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckBoxTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckBoxTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the root is added
    // by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_check_box_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckBoxTaskBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Checks run
    // in order, so only the first missing view is reported.
    int id;
    missingId: {
      // These ids come from com.ekocustom.ascender.R, not com.syvavia.eko.R, even though the layout
      // is inflated from com.syvavia.eko.R.
      id = com.ekocustom.ascender.R.id.check_box;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewCheckBoxTaskBinding((RelativeLayout) rootView, checkBox, progress);
    }
    // getResourceName gives the full package:type/name string. If progress is absent, for example,
    // the message ends in :id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
