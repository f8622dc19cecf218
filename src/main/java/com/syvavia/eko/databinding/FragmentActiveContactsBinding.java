/*
 * Binds the active contacts layout: a RelativeLayout root with an included empty-state layout, a
 * loading container, a contact list and a progress bar. inflate creates the tree and hands its
 * root to bind. bind checks each child in a fixed order, so the error names the first absent one.
 * The included empty-state view is wrapped in its own LayoutEmptyStageBinding as soon as it is
 * found, and the field keeps that nested binding, not the raw view.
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
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentActiveContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyStageBinding activeContactEmptyState;

  @NonNull
  public final RelativeLayout activeContactLoadingView;

  @NonNull
  public final RecyclerView activeContactRecyclerView;

  @NonNull
  public final TintedProgressBar progressBar;

  private FragmentActiveContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStageBinding activeContactEmptyState,
      @NonNull RelativeLayout activeContactLoadingView,
      @NonNull RecyclerView activeContactRecyclerView, @NonNull TintedProgressBar progressBar) {
    this.rootView = rootView;
    this.activeContactEmptyState = activeContactEmptyState;
    this.activeContactLoadingView = activeContactLoadingView;
    this.activeContactRecyclerView = activeContactRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.active_contact_empty_state;
      View activeContactEmptyState = rootView.findViewById(com.ekocustom.ascender.R.id.active_contact_empty_state);
      if (activeContactEmptyState == null) {
        break missingId;
      }
      // This runs only after the null check above, so LayoutEmptyStageBinding.bind never receives
      // null.
      LayoutEmptyStageBinding binding_activeContactEmptyState = LayoutEmptyStageBinding.bind(activeContactEmptyState);

      id = com.ekocustom.ascender.R.id.active_contact_loading_view;
      RelativeLayout activeContactLoadingView = rootView.findViewById(com.ekocustom.ascender.R.id.active_contact_loading_view);
      if (activeContactLoadingView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.active_contact_recycler_view;
      RecyclerView activeContactRecyclerView = rootView.findViewById(com.ekocustom.ascender.R.id.active_contact_recycler_view);
      if (activeContactRecyclerView == null) {
        break missingId;
      }

      // Unlike the three ids above, this one is taken from the app's own R class rather than
      // another package's.
      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. All five values are non-null
      // here, because every lookup breaks out of the block on null.
      return new FragmentActiveContactsBinding((RelativeLayout) rootView,
          binding_activeContactEmptyState, activeContactLoadingView, activeContactRecyclerView,
          progressBar);
    }
    // Example: if only the recycler view is absent, id was last set to
    // active_contact_recycler_view, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
