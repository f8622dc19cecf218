/*
 * Binds the task activity bar layout, a RelativeLayout with a LinearLayout container and two text
 * views for assigned and pending counts, to a holder. inflate builds the view and calls bind,
 * which resolves the container, then the assigned count, then the pending text. bind throws naming
 * the first ID not found and otherwise returns a holder around the cast root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTaskActivityBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the container in some sibling bindings, this one is a child found by ID, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView numOfTasksAssigned;

  @NonNull
  public final TextView taskPending;

  private ViewTaskActivityBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView numOfTasksAssigned,
      @NonNull TextView taskPending) {
    this.rootView = rootView;
    this.container = container;
    this.numOfTasksAssigned = numOfTasksAssigned;
    this.taskPending = taskPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskActivityBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskActivityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching follows when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_task_activity_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskActivityBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is resolved through the com.syvavia.pdf R class, while the two text views use
      // this module's IDs.
      id = com.syvavia.pdf.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only if the container lookup succeeded, so an error naming this ID means the
      // container was present.
      id = R.id.num_of_tasks_assigned;
      TextView numOfTasksAssigned = rootView.findViewById(id);
      if (numOfTasksAssigned == null) {
        break missingId;
      }

      id = R.id.task_pending;
      TextView taskPending = rootView.findViewById(id);
      if (taskPending == null) {
        break missingId;
      }

      // All three lookups returned non-null, so the @NonNull fields hold real views.
      return new ViewTaskActivityBarBinding((RelativeLayout) rootView, container,
          numOfTasksAssigned, taskPending);
    }
    // getResourceName maps the last assigned id to its resource name. That id is the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
