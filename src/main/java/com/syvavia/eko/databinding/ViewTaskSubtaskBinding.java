/*
 * Binds the task subtask layout, a LinearLayout with an EditText and a RecyclerView, to a typed
 * holder. inflate creates the tree and passes it to bind, which finds the edit text first and the
 * list second. bind throws naming the first ID missing and otherwise returns a holder around the
 * cast root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTaskSubtaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from a non-null lookup, like the list below, so neither field is null once the holder
   * exists.
   */
  @NonNull
  public final EditText taskAddChecklistEdittext;

  @NonNull
  public final RecyclerView taskAddChecklistRecyclerview;

  private ViewTaskSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull EditText taskAddChecklistEdittext,
      @NonNull RecyclerView taskAddChecklistRecyclerview) {
    this.rootView = rootView;
    this.taskAddChecklistEdittext = taskAddChecklistEdittext;
    this.taskAddChecklistRecyclerview = taskAddChecklistRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching. The addView that follows runs only
    // for a true flag, and a null parent there throws.
    View root = inflater.inflate(R.layout.view_task_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskSubtaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched first, so a layout missing both views reports only task_add_checklist_edittext.
      id = R.id.task_add_checklist_edittext;
      EditText taskAddChecklistEdittext = rootView.findViewById(id);
      if (taskAddChecklistEdittext == null) {
        break missingId;
      }

      id = R.id.task_add_checklist_recyclerview;
      RecyclerView taskAddChecklistRecyclerview = rootView.findViewById(id);
      if (taskAddChecklistRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ViewTaskSubtaskBinding((LinearLayout) rootView, taskAddChecklistEdittext,
          taskAddChecklistRecyclerview);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
