/*
 * Binds the search bar layout, a Toolbar root holding back and clear buttons and a text field, by
 * looking each child up once in bind and keeping them in final fields. If any child is absent,
 * bind throws instead of returning.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

public final class SearchBarGlobalBinding implements ViewBinding {
  /**
   * This is typed as Toolbar, so getRoot() can be passed straight to code that expects a Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final Toolbar toolbar;

  private SearchBarGlobalBinding(@NonNull Toolbar rootView, @NonNull ImageView backSearch,
      @NonNull ImageView clearSearch, @NonNull TintedEditText searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backSearch = backSearch;
    this.clearSearch = clearSearch;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarGlobalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure message below names the exact missing view.
    int id;
    missingId: {
      id = R.id.backSearch;
      ImageView backSearch = rootView.findViewById(id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is the toolbar, so this field and getRoot() share one object. The cast runs only
      // after the three lookups succeed, so a wrong root type is detected last.
      Toolbar toolbar = (Toolbar) rootView;

      return new SearchBarGlobalBinding((Toolbar) rootView, backSearch, clearSearch, searchBar,
          toolbar);
    }
    // Example: without a clear button, id holds R.id.clearSearch and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
