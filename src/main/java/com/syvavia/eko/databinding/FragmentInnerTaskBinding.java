/*
 * Binds the inner task layout. The root LinearLayout is exposed a second time as activityMain.
 * Alongside it are an included card empty-stage layout with its own nested binding and a
 * TaskRecyclerView. bind casts the root first, then resolves the included layout and the list,
 * both by IDs from com.ekocustom.ascender.R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.task.ui.TaskRecyclerView;

public final class FragmentInnerTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LayoutCardEmptyStageBinding emptyStageView;

  @NonNull
  public final TaskRecyclerView taskRecyclerview;

  private FragmentInnerTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull LayoutCardEmptyStageBinding emptyStageView,
      @NonNull TaskRecyclerView taskRecyclerview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.emptyStageView = emptyStageView;
    this.taskRecyclerview = taskRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inner_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.empty_stage_view;
      // The included layout is found as a plain View and handed to
      // LayoutCardEmptyStageBinding.bind, whose result is stored as emptyStageView.
      View emptyStageView = rootView.findViewById(id);
      if (emptyStageView == null) {
        break missingId;
      }
      LayoutCardEmptyStageBinding binding_emptyStageView = LayoutCardEmptyStageBinding.bind(emptyStageView);

      id = com.ekocustom.ascender.R.id.task_recyclerview;
      // If the list is missing after the include was bound, that nested binding is dropped and id
      // holds R.id.task_recyclerview for the message.
      TaskRecyclerView taskRecyclerview = rootView.findViewById(id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as activityMain, so the two fields
      // alias one view.
      return new FragmentInnerTaskBinding((LinearLayout) rootView, activityMain,
          binding_emptyStageView, taskRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
