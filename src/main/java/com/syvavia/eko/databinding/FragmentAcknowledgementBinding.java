/*
 * Binds the acknowledgement layout, whose LinearLayout root holds one required RecyclerView.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * the list by id and throws a NullPointerException carrying the id's resource name if the list is
 * absent.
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

public final class FragmentAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentAcknowledgementRecyclerView;

  private FragmentAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentAcknowledgementRecyclerView) {
    this.rootView = rootView;
    this.fragmentAcknowledgementRecyclerView = fragmentAcknowledgementRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acknowledgement, parent, false);
    // The view is attached here, after inflation, so that inflate hands the layout's own root to
    // bind rather than parent, and bind searches that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcknowledgementBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_acknowledgement_recycler_view;
      RecyclerView fragmentAcknowledgementRecyclerView = rootView.findViewById(R.id.fragment_acknowledgement_recycler_view);
      if (fragmentAcknowledgementRecyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found. The root is cast to LinearLayout, so a root of any
      // other type throws ClassCastException.
      return new FragmentAcknowledgementBinding((LinearLayout) rootView,
          fragmentAcknowledgementRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
