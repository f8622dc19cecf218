/*
 * Wraps the task log layout in typed references: a LinearLayout root holding an empty-stage
 * include, a RecyclerView and a toolbar include. Both inflate overloads build the tree from
 * R.layout.activity_task_log and pass it to bind. bind looks up each required child once. It
 * either returns a filled binding or throws, naming the first id it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

@SuppressWarnings("ALL")
public final class ActivityTaskLogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included empty-stage layout rather than the view itself; bind wraps
   * the found view with LayoutEmptyStageBinding.bind.
   */
  @NonNull
  public final LayoutEmptyStageBinding includeLayoutEmptyStage;

  @NonNull
  public final RecyclerView taskLogRecyclerView;

  @NonNull
  public final ToolbarBlackTextBinding toolbarView;

  private ActivityTaskLogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyStageBinding includeLayoutEmptyStage,
      @NonNull RecyclerView taskLogRecyclerView, @NonNull ToolbarBlackTextBinding toolbarView) {
    this.rootView = rootView;
    this.includeLayoutEmptyStage = includeLayoutEmptyStage;
    this.taskLogRecyclerView = taskLogRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot stays false, so attaching
    // happens only in the addView below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskLogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the first missing one.
    int id;
    // A break skips the return and lands on the throw, so the constructor runs only when all three
    // lookups succeed; if only toolbar_view is absent, id still holds R.id.toolbar_view and the
    // message names it.
    missingId: {
      id = R.id.include_layout_empty_stage;
      View includeLayoutEmptyStage = rootView.findViewById(id);
      if (includeLayoutEmptyStage == null) {
        break missingId;
      }
      LayoutEmptyStageBinding binding_includeLayoutEmptyStage = LayoutEmptyStageBinding.bind(includeLayoutEmptyStage);

      id = R.id.task_log_recycler_view;
      RecyclerView taskLogRecyclerView = rootView.findViewById(id);
      if (taskLogRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbarView = ToolbarBlackTextBinding.bind(toolbarView);

      return new ActivityTaskLogBinding((LinearLayout) rootView, binding_includeLayoutEmptyStage,
          taskLogRecyclerView, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
