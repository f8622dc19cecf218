/*
 * Gives typed access to the task search layout, whose LinearLayout root must contain one
 * SearchTaskRecyclerView. inflate builds the tree from R.layout.activity_task_search and delegates
 * to bind, which either returns the binding or throws when that view is absent.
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
import com.syvavia.task.ui.SearchTaskRecyclerView;

@SuppressWarnings("ALL")
public final class ActivityTaskSearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTaskRecyclerView taskRecyclerview;

  private ActivityTaskSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTaskRecyclerView taskRecyclerview) {
    this.rootView = rootView;
    this.taskRecyclerview = taskRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    missingId: {
      // This id comes from a different R class than the layout id, yet it must still resolve to a
      // view inside this layout.
      id = com.ekocustom.ascender.R.id.task_recyclerview;
      SearchTaskRecyclerView taskRecyclerview = rootView.findViewById(id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after the lookup has passed.
      return new ActivityTaskSearchBinding((LinearLayout) rootView, taskRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
