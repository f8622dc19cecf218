/*
 * Wraps the toolbar_card_search layout: a RelativeLayout root containing back and add views with
 * their icons, an appcompat SearchView, a success view and a ColoredToolbar. inflate creates the
 * tree and calls bind, which looks up seven children in a fixed order and throws a
 * NullPointerException naming the first id not found. Unlike the layouts whose root is the
 * toolbar, here the toolbar is an ordinary child found by id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

@SuppressWarnings("all")
public final class ToolbarCardSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linkcardAddIcon;

  @NonNull
  public final RelativeLayout linkcardAddView;

  @NonNull
  public final ImageView linkcardBackIcon;

  @NonNull
  public final RelativeLayout linkcardBackView;

  /**
   * Typed as the androidx.appcompat SearchView, so the layout must use that class; a framework
   * android.widget.SearchView at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView linkcardSearchView;

  @NonNull
  public final RelativeLayout linkcardSuccessView;

  /**
   * A separate object from rootView, unlike the sibling toolbar bindings whose root is the
   * toolbar.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarCardSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView linkcardAddIcon, @NonNull RelativeLayout linkcardAddView,
      @NonNull ImageView linkcardBackIcon, @NonNull RelativeLayout linkcardBackView,
      @NonNull SearchView linkcardSearchView, @NonNull RelativeLayout linkcardSuccessView,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.linkcardAddIcon = linkcardAddIcon;
    this.linkcardAddView = linkcardAddView;
    this.linkcardBackIcon = linkcardBackIcon;
    this.linkcardBackView = linkcardBackView;
    this.linkcardSearchView = linkcardSearchView;
    this.linkcardSuccessView = linkcardSuccessView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.toolbar_card_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCardSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run add icon, add view, back icon, back view, search view, success view, toolbar;
    // with only the back view missing, id ends as R.id.linkcard_back_view and the last three are
    // skipped.
    missingId: {
      id = R.id.linkcard_add_icon;
      ImageView linkcardAddIcon = rootView.findViewById(id);
      if (linkcardAddIcon == null) {
        break missingId;
      }
      id = R.id.linkcard_add_view;
      RelativeLayout linkcardAddView = rootView.findViewById(id);
      if (linkcardAddView == null) {
        break missingId;
      }
      id = R.id.linkcard_back_icon;
      ImageView linkcardBackIcon = rootView.findViewById(id);
      if (linkcardBackIcon == null) {
        break missingId;
      }
      id = R.id.linkcard_back_view;
      RelativeLayout linkcardBackView = rootView.findViewById(id);
      if (linkcardBackView == null) {
        break missingId;
      }
      id = R.id.linkcard_search_view;
      SearchView linkcardSearchView = rootView.findViewById(id);
      if (linkcardSearchView == null) {
        break missingId;
      }
      id = R.id.linkcard_success_view;
      RelativeLayout linkcardSuccessView = rootView.findViewById(id);
      if (linkcardSuccessView == null) {
        break missingId;
      }
      // The toolbar id comes from com.syvavia.workflow.R, not the app's R, so the child must carry
      // that id.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, once all seven lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ToolbarCardSearchBinding((RelativeLayout) rootView, linkcardAddIcon,
          linkcardAddView, linkcardBackIcon, linkcardBackView, linkcardSearchView,
          linkcardSuccessView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
