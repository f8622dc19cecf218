/*
 * Binds the task attachment section layout, a LinearLayout with an add text, a RecyclerView for
 * attachments and a title text, to a typed holder. inflate creates the tree and delegates to bind,
 * which looks up the three children in order. bind throws on the first one absent and otherwise
 * returns the holder. One of the IDs is taken from a different R class than the other two.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTaskAddImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set only after a non-null lookup in bind, so none is ever null in a built
   * holder.
   */
  @NonNull
  public final TextView taskAddAttachmentAddTextview;

  @NonNull
  public final RecyclerView taskAddAttachmentRecyclerview;

  @NonNull
  public final TextView taskAddAttachmentTitleTextview;

  private ViewTaskAddImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskAddAttachmentAddTextview,
      @NonNull RecyclerView taskAddAttachmentRecyclerview,
      @NonNull TextView taskAddAttachmentTitleTextview) {
    this.rootView = rootView;
    this.taskAddAttachmentAddTextview = taskAddAttachmentAddTextview;
    this.taskAddAttachmentRecyclerview = taskAddAttachmentRecyclerview;
    this.taskAddAttachmentTitleTextview = taskAddAttachmentTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskAddImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskAddImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is attached separately, and only when
    // asked.
    View root = inflater.inflate(R.layout.view_task_add_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskAddImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.task_add_attachment_add_textview;
      TextView taskAddAttachmentAddTextview = rootView.findViewById(id);
      if (taskAddAttachmentAddTextview == null) {
        break missingId;
      }

      // This ID is read from the com.ekocustom.ascender R class. The lookup succeeds only if that
      // constant equals the ID the view_task_add_image_view layout assigns to its list.
      id = com.ekocustom.ascender.R.id.task_add_attachment_recyclerview;
      RecyclerView taskAddAttachmentRecyclerview = rootView.findViewById(id);
      if (taskAddAttachmentRecyclerview == null) {
        break missingId;
      }

      // Back to this module's R class for the title. Mixing the two R classes is why each ID is
      // stored in id before its lookup, so the error names the right one.
      id = R.id.task_add_attachment_title_textview;
      TextView taskAddAttachmentTitleTextview = rootView.findViewById(id);
      if (taskAddAttachmentTitleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new ViewTaskAddImageViewBinding((LinearLayout) rootView, taskAddAttachmentAddTextview,
          taskAddAttachmentRecyclerview, taskAddAttachmentTitleTextview);
    }
    // Example: if the list is missing, id still holds the ascender ID, and its resource name is
    // what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
