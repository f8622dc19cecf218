/*
 * Binds the fragment_check_out layout, exposing its ConstraintLayout root both through getRoot and
 * as container, plus a RecyclerView under session_log_recycler_view. inflate inflates the layout
 * and passes the root to bind, which throws if the recycler view is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() == container, and changing padding or
   * children on one changes the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView sessionLogRecyclerView;

  private FragmentCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView sessionLogRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.sessionLogRecyclerView = sessionLogRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This is the only lookup. The container cast above runs before it, so a root of another
      // type fails with ClassCastException before any view is searched.
      RecyclerView sessionLogRecyclerView = rootView.findViewById(com.ekocustom.ascender.R.id.session_log_recycler_view);
      if (sessionLogRecyclerView == null) {
        id = com.ekocustom.ascender.R.id.session_log_recycler_view;
        break missingId;
      }
      // The root is passed twice: once as the private root and once as container.
      return new FragmentCheckOutBinding((ConstraintLayout) rootView, container, sessionLogRecyclerView);
    }
    // Reached only when the recycler view was not found, since that is the only break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
