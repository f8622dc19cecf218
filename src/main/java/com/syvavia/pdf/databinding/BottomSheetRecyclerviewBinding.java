/*
 * Binds the bottom_sheet_recyclerview layout, a CoordinatorLayout with one required RecyclerView.
 * inflate builds the tree and passes it to bind, which looks the list up and throws with its
 * resource name if it is absent. Because there is only one lookup, bind checks inline rather than
 * breaking out of a labelled block.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class BottomSheetRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout uses the main_recycleView ID, as activity_signature does, but here it is typed
   * plain RecyclerView. Each binding searches only its own tree, so the shared ID causes no clash.
   */
  @NonNull
  public final RecyclerView mainRecycleView;

  private BottomSheetRecyclerviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mainRecycleView) {
    this.rootView = rootView;
    this.mainRecycleView = mainRecycleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_recyclerview, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecyclerviewBinding bind(@NonNull View rootView) {
    int id = R.id.main_recycleView;
    RecyclerView mainRecycleView = rootView.findViewById(id);
    if (mainRecycleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
    return new BottomSheetRecyclerviewBinding((CoordinatorLayout) rootView, mainRecycleView);
  }
}
