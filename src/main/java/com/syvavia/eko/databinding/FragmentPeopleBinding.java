/*
 * Provides a typed binding for the fragment_people layout, whose RelativeLayout root contains a
 * StickyListHeadersListView from the stickylistheaders library. Inflation goes through bind, which
 * resolves the list by ID and throws if it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView listView;

  private FragmentPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the layout root; when
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      StickyListHeadersListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }
      // getRoot returns this same view typed as RelativeLayout, so this cast fixes the layout's
      // root type and fails for any other root.
      return new FragmentPeopleBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
