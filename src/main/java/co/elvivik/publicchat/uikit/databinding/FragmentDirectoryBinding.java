/*
 * Binds the fragment_directory layout: an empty-state container, two RecyclerViews and a search
 * area. The search area is exposed as a nested ViewSearchBinding rather than as a plain view.
 * Inflation always ends in bind, which checks each id in turn and throws at the first one missing.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class FragmentDirectoryBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as LinearLayout because bind casts it to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDirectoryEmptyView;

  @NonNull
  public final RecyclerView fragmentDirectoryHorizontalRecyclerView;

  @NonNull
  public final RecyclerView fragmentDirectoryRecyclerView;

  /**
   * Holds a binding, not a view, so callers reach the search area's own children through it.
   */
  @NonNull
  public final ViewSearchBinding fragmentDirectorySearch;

  private FragmentDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDirectoryEmptyView,
      @NonNull RecyclerView fragmentDirectoryHorizontalRecyclerView,
      @NonNull RecyclerView fragmentDirectoryRecyclerView,
      @NonNull ViewSearchBinding fragmentDirectorySearch) {
    this.rootView = rootView;
    this.fragmentDirectoryEmptyView = fragmentDirectoryEmptyView;
    this.fragmentDirectoryHorizontalRecyclerView = fragmentDirectoryHorizontalRecyclerView;
    this.fragmentDirectoryRecyclerView = fragmentDirectoryRecyclerView;
    this.fragmentDirectorySearch = fragmentDirectorySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order. If both RecyclerViews exist but the search view does not, id
    // ends as fragment_directory_search, and that name is reported.
    missingId: {
      id = R.id.fragment_directory_empty_view;
      LinearLayout fragmentDirectoryEmptyView = rootView.findViewById(id);
      if (fragmentDirectoryEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_horizontal_recycler_view;
      RecyclerView fragmentDirectoryHorizontalRecyclerView = rootView.findViewById(id);
      if (fragmentDirectoryHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_recycler_view;
      RecyclerView fragmentDirectoryRecyclerView = rootView.findViewById(id);
      if (fragmentDirectoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_search;
      // Typed as View because only its presence is checked here; its children are handled by the
      // nested bind.
      View fragmentDirectorySearch = rootView.findViewById(id);
      if (fragmentDirectorySearch == null) {
        break missingId;
      }
      // Runs only after the search view is found. Any exception from ViewSearchBinding.bind
      // propagates out of this method unchanged.
      ViewSearchBinding binding_fragmentDirectorySearch = ViewSearchBinding.bind(fragmentDirectorySearch);

      return new FragmentDirectoryBinding((LinearLayout) rootView, fragmentDirectoryEmptyView,
          fragmentDirectoryHorizontalRecyclerView, fragmentDirectoryRecyclerView,
          binding_fragmentDirectorySearch);
    }
    // Converts the id that caused the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
