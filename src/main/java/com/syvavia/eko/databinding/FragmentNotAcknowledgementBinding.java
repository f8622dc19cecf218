/*
 * Binds the fragment_not_acknowledgement layout, a LinearLayout root with one RecyclerView, to
 * typed fields. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind, which finds the RecyclerView by ID and constructs the binding.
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

public final class FragmentNotAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentNotAcknowledgementRecyclerView;

  private FragmentNotAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentNotAcknowledgementRecyclerView) {
    this.rootView = rootView;
    this.fragmentNotAcknowledgementRecyclerView = fragmentNotAcknowledgementRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAcknowledgementBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is not under rootView, the block is left early and the code below throws
    // a NullPointerException naming its resource, instead of returning a binding with a null
    // field.
    missingId: {
      id = R.id.fragment_not_acknowledgement_recycler_view;
      RecyclerView fragmentNotAcknowledgementRecyclerView = rootView.findViewById(id);
      if (fragmentNotAcknowledgementRecyclerView == null) {
        break missingId;
      }
      // The root cast requires the layout's top-level view to be a LinearLayout; a different root
      // type fails here with ClassCastException.
      return new FragmentNotAcknowledgementBinding((LinearLayout) rootView, fragmentNotAcknowledgementRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
