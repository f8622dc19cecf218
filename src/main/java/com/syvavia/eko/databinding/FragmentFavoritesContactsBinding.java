/*
 * Holds typed references to the views of the favorites-contacts layout: the RelativeLayout root,
 * the root of an included empty-state layout wrapped in its own LayoutEmptyStageBinding, and a
 * RecyclerView. Both inflate overloads finish in bind. bind looks up each child by ID and either
 * builds the binding or throws, naming the first ID it could not find.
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

public final class FragmentFavoritesContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyStageBinding favoriteEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoritesContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStageBinding favoriteEmptyState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can apply the parent's layout
    // params and still return the layout's own root. With true it would return the parent instead,
    // and bind would get the wrong view. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorites_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View favoriteEmptyState;
      // This ID is read from the com.ekocustom.ascender R class rather than the app's own R. It is
      // stored in id before the lookup so that the throw path can report it.
      id = com.ekocustom.ascender.R.id.favorite_empty_state;
      favoriteEmptyState = rootView.findViewById(id);
      if (favoriteEmptyState == null) {
        break missingId;
      }
      // The included layout's root is bound into its own nested binding before the RecyclerView is
      // looked up.
      LayoutEmptyStageBinding binding_favoriteEmptyState = LayoutEmptyStageBinding.bind(favoriteEmptyState);

      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFavoritesContactsBinding((RelativeLayout) rootView,
          binding_favoriteEmptyState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
