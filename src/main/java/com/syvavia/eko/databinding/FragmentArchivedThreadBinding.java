/*
 * Builds a holder for the archived-thread screen's views. The inflate methods create the view tree
 * from a layout resource and pass its root to bind. bind looks up the two required child views and
 * stores them, together with the root, in final fields. If either view is absent, bind throws, so
 * a half-filled holder is never returned.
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

public final class FragmentArchivedThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArchivedThreadListView listView;

  @NonNull
  public final TextView noArchivedTopicsTextview;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private FragmentArchivedThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchivedThreadListView listView, @NonNull TextView noArchivedTopicsTextview) {
    this.rootView = rootView;
    this.listView = listView;
    this.noArchivedTopicsTextview = noArchivedTopicsTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivedThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done separately below. A true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_archived_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedThreadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or records its id and leaves this block. Falling out of the
    // block therefore always means that id holds the first id that could not be found.
    missingId: {
      ArchivedThreadListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      TextView noArchivedTopicsTextview = rootView.findViewById(R.id.no_archived_topics_textview);
      if (noArchivedTopicsTextview == null) {
        id = R.id.no_archived_topics_textview;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentArchivedThreadBinding((RelativeLayout) rootView, listView,
          noArchivedTopicsTextview);
    }
    // Only the first missing id in lookup order is reported. For example, if listView is found but
    // the text view is not, id holds R.id.no_archived_topics_textview, and its full resource name
    // of the form package:id/entry ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
