/*
 * Holds typed references to the view_call_bar layout: its LinearLayout root, exposed both through
 * getRoot and as viewCallBar, plus a button container, an UntouchableRecyclerView and a text view.
 * inflate creates the tree and delegates to bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first one absent.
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

public final class ViewCallBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCallBar;

  @NonNull
  public final LinearLayout viewCallBarButton;

  @NonNull
  public final UntouchableRecyclerView viewCallBarRecyclerView;

  @NonNull
  public final TextView viewCallBarText;

  private ViewCallBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewCallBar,
      @NonNull LinearLayout viewCallBarButton,
      @NonNull UntouchableRecyclerView viewCallBarRecyclerView, @NonNull TextView viewCallBarText) {
    this.rootView = rootView;
    this.viewCallBar = viewCallBar;
    this.viewCallBarButton = viewCallBarButton;
    this.viewCallBarRecyclerView = viewCallBarRecyclerView;
    this.viewCallBarText = viewCallBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it
    // while still returning the call bar root. Attachment, if asked for, happens through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_call_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup; viewCallBar and rootView are one object, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout viewCallBar = (LinearLayout) rootView;

      // id is updated before each search so that, on break, it names the view that was not found;
      // checks run button, recycler, then text.
      id = R.id.view_call_bar_button;
      LinearLayout viewCallBarButton = rootView.findViewById(id);
      if (viewCallBarButton == null) {
        break missingId;
      }

      id = R.id.view_call_bar_recycler_view;
      UntouchableRecyclerView viewCallBarRecyclerView = rootView.findViewById(id);
      if (viewCallBarRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_call_bar_text;
      TextView viewCallBarText = rootView.findViewById(id);
      if (viewCallBarText == null) {
        break missingId;
      }

      return new ViewCallBarBinding((LinearLayout) rootView, viewCallBar, viewCallBarButton,
          viewCallBarRecyclerView, viewCallBarText);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
