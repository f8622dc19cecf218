/*
 * Holds the views of one assignee row: an AvatarView, a RelativeLayout and a TextView under a
 * RelativeLayout root. inflate builds the row from its layout resource and passes the root to
 * bind, which finds the three children by ID in declaration order. The holder is built only when
 * every child is found; otherwise bind throws NullPointerException naming the first absent ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class TaskCreateTaskAsigneeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView createTaskAssigneeItemImageview;

  /**
   * Typed and looked up as a RelativeLayout. If the layout gave this ID to a view of another type,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout createTaskAssigneeItemMoreImageview;

  @NonNull
  public final TextView createTaskAssigneeItemMoreTextview;

  private TaskCreateTaskAsigneeRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView createTaskAssigneeItemImageview,
      @NonNull RelativeLayout createTaskAssigneeItemMoreImageview,
      @NonNull TextView createTaskAssigneeItemMoreTextview) {
    this.rootView = rootView;
    this.createTaskAssigneeItemImageview = createTaskAssigneeItemImageview;
    this.createTaskAssigneeItemMoreImageview = createTaskAssigneeItemMoreImageview;
    this.createTaskAssigneeItemMoreTextview = createTaskAssigneeItemMoreTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateTaskAsigneeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCreateTaskAsigneeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so the parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.task_create_task_asignee_recyclerview_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateTaskAsigneeRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and reaches the throw with id naming the view that
    // failed. Checks stop at the first failure, so only one missing ID is reported even if several
    // are absent.
    missingId: {
      id = R.id.create_task_assignee_item_imageview;
      AvatarView createTaskAssigneeItemImageview = rootView.findViewById(id);
      if (createTaskAssigneeItemImageview == null) {
        break missingId;
      }

      id = R.id.create_task_assignee_item_more_imageview;
      RelativeLayout createTaskAssigneeItemMoreImageview = rootView.findViewById(id);
      if (createTaskAssigneeItemMoreImageview == null) {
        break missingId;
      }

      id = R.id.create_task_assignee_item_more_textview;
      TextView createTaskAssigneeItemMoreTextview = rootView.findViewById(id);
      if (createTaskAssigneeItemMoreTextview == null) {
        break missingId;
      }

      return new TaskCreateTaskAsigneeRecyclerviewItemBinding((RelativeLayout) rootView,
          createTaskAssigneeItemImageview, createTaskAssigneeItemMoreImageview,
          createTaskAssigneeItemMoreTextview);
    }
    // Resolving the name needs the root's Resources. An ID unknown to them raises
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
