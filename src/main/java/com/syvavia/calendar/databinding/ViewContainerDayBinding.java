/*
 * Binds the view_container_day layout, a RelativeLayout root holding a RecyclerView and a
 * TextView, and exposes the two children as public final fields. inflate forwards to bind, which
 * finds the RecyclerView first and then the TextView, and throws a NullPointerException naming
 * whichever one is missing first.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewContainerDayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewContainerDayRecyclerView;

  @NonNull
  public final TextView viewContainerDayTextView;

  private ViewContainerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewContainerDayRecyclerView,
      @NonNull TextView viewContainerDayTextView) {
    this.rootView = rootView;
    this.viewContainerDayRecyclerView = viewContainerDayRecyclerView;
    this.viewContainerDayTextView = viewContainerDayTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. attachToParent true
    // then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_container_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // Either null lookup breaks out to the error path. Because id is reassigned before each
    // lookup, a present RecyclerView with a missing TextView reports the name of
    // R.id.view_container_day_text_view.
    missingId: {
      id = R.id.view_container_day_recycler_view;
      RecyclerView viewContainerDayRecyclerView = rootView.findViewById(id);
      if (viewContainerDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_container_day_text_view;
      TextView viewContainerDayTextView = rootView.findViewById(id);
      if (viewContainerDayTextView == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewContainerDayBinding((RelativeLayout) rootView, viewContainerDayRecyclerView,
          viewContainerDayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
