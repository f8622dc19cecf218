/*
 * Binds the fragment_workspace_media_gallery layout to typed references to its root LinearLayout
 * and three children: an empty-state text view, a grid container and a grid list. Both inflate
 * overloads inflate and then call bind. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.GridViewWithHeaderAndFooter;

public final class FragmentWorkspaceMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final GridViewWithHeaderAndFooter list;

  private FragmentWorkspaceMediaGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView empty, @NonNull FrameLayout gridContainer,
      @NonNull GridViewWithHeaderAndFooter list) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridContainer = gridContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_workspace_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty text view and the list use the framework ids android.R.id.empty and
      // android.R.id.list, not ids from this module's R class.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gridContainer;
      FrameLayout gridContainer = rootView.findViewById(id);
      if (gridContainer == null) {
        break missingId;
      }

      id = android.R.id.list;
      // The view found under android.R.id.list must be a GridViewWithHeaderAndFooter. Another view
      // type under that id throws ClassCastException when it is assigned.
      GridViewWithHeaderAndFooter list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new FragmentWorkspaceMediaGalleryBinding((LinearLayout) rootView, empty,
          gridContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
