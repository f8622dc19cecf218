/*
 * Binds the event attachments input layout, a LinearLayout root holding an add button text view
 * and a RecyclerView. The inflate overloads build the tree and call bind. bind takes the root
 * itself as the attachments container and looks up only the other two views by id, so getRoot and
 * the container field refer to the same view.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root with a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout viewInputEventAttachments;

  @NonNull
  public final TextView viewInputEventAttachmentsAddButton;

  @NonNull
  public final RecyclerView viewInputEventAttachmentsRecyclerView;

  private ViewInputEventAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventAttachments,
      @NonNull TextView viewInputEventAttachmentsAddButton,
      @NonNull RecyclerView viewInputEventAttachmentsRecyclerView) {
    this.rootView = rootView;
    this.viewInputEventAttachments = viewInputEventAttachments;
    this.viewInputEventAttachmentsAddButton = viewInputEventAttachmentsAddButton;
    this.viewInputEventAttachmentsRecyclerView = viewInputEventAttachmentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_event_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventAttachmentsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // This view has no id search, so no missing-id error can name it. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout viewInputEventAttachments = (LinearLayout) rootView;

      id = R.id.view_input_event_attachments_add_button;
      // id is first set here, so it is always assigned before any break can reach the error path.
      TextView viewInputEventAttachmentsAddButton = rootView.findViewById(id);
      if (viewInputEventAttachmentsAddButton == null) {
        break missingId;
      }

      id = R.id.view_input_event_attachments_recycler_view;
      RecyclerView viewInputEventAttachmentsRecyclerView = rootView.findViewById(id);
      if (viewInputEventAttachmentsRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the attachments container.
      return new ViewInputEventAttachmentsBinding((LinearLayout) rootView,
          viewInputEventAttachments, viewInputEventAttachmentsAddButton,
          viewInputEventAttachmentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
