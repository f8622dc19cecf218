/*
 * Binds the task image section layout, a LinearLayout root with an attachment list, a data text, a
 * title text and a nested LinearLayout, to a holder. inflate creates the tree and calls bind,
 * which first takes the root as the container and then looks up four children in order. The first
 * child not found ends the search, and its ID is named in the exception. Three of the four IDs
 * come from the com.ekocustom.ascender R class and one from this module's R class.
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
import com.syvavia.task.ui.UntouchableRecyclerView;

public final class ViewTaskImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as UntouchableRecyclerView, so the view with this ID in the layout must be of that class
   * for the assignment from findViewById to hold.
   */
  @NonNull
  public final UntouchableRecyclerView taskAddAttachmentRecyclerview;

  @NonNull
  public final TextView taskAddImageDataTextview;

  @NonNull
  public final TextView taskAddImageTitleTextview;

  @NonNull
  public final LinearLayout taskImageView;

  private ViewTaskImageViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull UntouchableRecyclerView taskAddAttachmentRecyclerview,
      @NonNull TextView taskAddImageDataTextview, @NonNull TextView taskAddImageTitleTextview,
      @NonNull LinearLayout taskImageView) {
    this.rootView = rootView;
    this.container = container;
    this.taskAddAttachmentRecyclerview = taskAddAttachmentRecyclerview;
    this.taskAddImageDataTextview = taskAddImageDataTextview;
    this.taskAddImageTitleTextview = taskAddImageTitleTextview;
    this.taskImageView = taskImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_task_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before a missing child is reported.
      LinearLayout container = (LinearLayout) rootView;

      // Uses the same ascender ID as the attachment list in ViewTaskAddImageViewBinding. Both
      // layouts therefore rely on one shared ID constant.
      id = com.ekocustom.ascender.R.id.task_add_attachment_recyclerview;
      UntouchableRecyclerView taskAddAttachmentRecyclerview = rootView.findViewById(id);
      if (taskAddAttachmentRecyclerview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_add_image_data_textview;
      TextView taskAddImageDataTextview = rootView.findViewById(id);
      if (taskAddImageDataTextview == null) {
        break missingId;
      }

      // The only lookup here that uses this module's R class. It runs after the two ascender
      // lookups, so it is reported only if those succeeded.
      id = R.id.task_add_image_title_textview;
      TextView taskAddImageTitleTextview = rootView.findViewById(id);
      if (taskAddImageTitleTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_image_view;
      LinearLayout taskImageView = rootView.findViewById(id);
      if (taskImageView == null) {
        break missingId;
      }

      // All four lookups succeeded here, and container and rootView are the same object in the
      // returned holder.
      return new ViewTaskImageViewBinding((LinearLayout) rootView, container,
          taskAddAttachmentRecyclerview, taskAddImageDataTextview, taskAddImageTitleTextview,
          taskImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
