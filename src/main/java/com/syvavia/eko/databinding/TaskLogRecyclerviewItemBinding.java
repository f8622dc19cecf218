/*
 * Holds one task-log row: a LinearLayout root containing a RoundedImageView from the makeramen
 * library, two TextViews and a further LinearLayout. inflate reads the layout resource and passes
 * the root to bind. bind finds the four children by ID in order and throws NullPointerException
 * naming the first one not found, so only a fully resolved row yields an instance.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class TaskLogRecyclerviewItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView taskLogAvatarImageview;

  @NonNull
  public final TextView taskLogDataTextview;

  @NonNull
  public final TextView taskLogDateTextview;

  /**
   * Looked up by ID like the other children, separately from rootView.
   */
  @NonNull
  public final LinearLayout taskLogParent;

  private TaskLogRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView taskLogAvatarImageview, @NonNull TextView taskLogDataTextview,
      @NonNull TextView taskLogDateTextview, @NonNull LinearLayout taskLogParent) {
    this.rootView = rootView;
    this.taskLogAvatarImageview = taskLogAvatarImageview;
    this.taskLogDataTextview = taskLogDataTextview;
    this.taskLogDateTextview = taskLogDateTextview;
    this.taskLogParent = taskLogParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the layout params, and addView below
    // attaches on request.
    View root = inflater.inflate(R.layout.task_log_recyclerview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLogRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run avatar, data text, date text, then parent. The first null result breaks out
    // with id still set to that view's ID, so the later lookups are skipped.
    missingId: {
      id = R.id.task_log_avatar_imageview;
      RoundedImageView taskLogAvatarImageview = rootView.findViewById(id);
      if (taskLogAvatarImageview == null) {
        break missingId;
      }

      id = R.id.task_log_data_textview;
      TextView taskLogDataTextview = rootView.findViewById(id);
      if (taskLogDataTextview == null) {
        break missingId;
      }

      id = R.id.task_log_date_textview;
      TextView taskLogDateTextview = rootView.findViewById(id);
      if (taskLogDateTextview == null) {
        break missingId;
      }

      id = R.id.task_log_parent;
      LinearLayout taskLogParent = rootView.findViewById(id);
      if (taskLogParent == null) {
        break missingId;
      }

      return new TaskLogRecyclerviewItemBinding((LinearLayout) rootView, taskLogAvatarImageview,
          taskLogDataTextview, taskLogDateTextview, taskLogParent);
    }
    // An ID that the root's Resources cannot name throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
