/*
 * Binds the view_dialog_recycler layout, exposing its RelativeLayout root and one RecyclerView.
 * inflate creates the root detached, adds it to a parent if asked, and then calls bind. bind finds
 * the RecyclerView by an id from the com.ekocustom.ascender R class. If that lookup returns null,
 * bind throws a NullPointerException naming the id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewDialogRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ViewDialogRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent supplies only layout params. When attachToParent
    // is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.view_dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogRecyclerBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id comes from the com.ekocustom.ascender R class, not com.syvavia.eko.R.
      id = com.ekocustom.ascender.R.id.recycler;
      // The result is cast to RecyclerView, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a wrong root type surfaces here.
      return new ViewDialogRecyclerBinding((RelativeLayout) rootView, recycler);
    }
    // Reachable only by break. id is always the recycler id at this point, since it is the sole
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
