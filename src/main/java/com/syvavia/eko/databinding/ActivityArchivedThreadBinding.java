/*
 * Binds the archived-thread screen: a custom list view, an empty-state text view and an included
 * toolbar under a RelativeLayout root. Inflating goes through bind, which checks the three ids in
 * a fixed order and wraps the toolbar in its own binding. It builds the instance only when all
 * three are present.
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

import com.syvavia.Thread.ArchivedThreadListView;
import com.syvavia.eko.R;

public final class ActivityArchivedThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArchivedThreadListView listView;

  @NonNull
  public final TextView noArchivedTopicsTextview;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityArchivedThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchivedThreadListView listView, @NonNull TextView noArchivedTopicsTextview,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.noArchivedTopicsTextview = noArchivedTopicsTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archived_thread, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly; the one-argument
    // overload avoids this by always passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      // findViewById also checks the root itself, and the typed local casts the result, so a view
      // with this id but another type fails with ClassCastException rather than the missing-view
      // message.
      ArchivedThreadListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_archived_topics_textview;
      TextView noArchivedTopicsTextview = rootView.findViewById(id);
      if (noArchivedTopicsTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivityArchivedThreadBinding((RelativeLayout) rootView, listView,
          noArchivedTopicsTextview, binding_toolbar);
    }
    // Reached only by a break, so id still holds the failing lookup: with listView found and the
    // text view absent, the message names no_archived_topics_textview's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
