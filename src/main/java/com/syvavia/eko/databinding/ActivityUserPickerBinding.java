/*
 * Binds activity_user_picker, a RelativeLayout root holding a contact list with its drag scroll
 * bar, a bounded scroll view, search results, a search field, a flow of selected users, a submit
 * button and an included toolbar. inflate builds the tree and defers to bind. bind makes ten id
 * lookups in field order, takes the root itself as container, and wraps the toolbar in a
 * ToolbarBlackTextBinding. The ids come from three R classes, this package's,
 * com.ekocustom.ascender's and com.syvavia.workflow's, so the layout must use the matching one for
 * each view. The first missing view ends bind with a NullPointerException naming its id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.search.view.UserPickerSearchResultsView;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityUserPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView allContactsRecyclerView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final UserPickerSearchResultsView contactSearchResultsView;

  /**
   * The same object as rootView; no lookup produces it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TintedButtonWithProgress submit;

  @NonNull
  public final TextView toLabel;

  /**
   * A nested binding for the included toolbar, so its widgets are reached through that binding's
   * fields.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout userTagContainer;

  /**
   * Private, so instances come only from bind, after all ten lookups succeeded.
   */
  private ActivityUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView,
      @NonNull BoundedScrollView boundedScrollView,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull RelativeLayout container, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull TintedButtonWithProgress submit,
      @NonNull TextView toLabel, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.boundedScrollView = boundedScrollView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.container = container;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
    this.submit = submit;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
    this.userTagContainer = userTagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false during inflation so the parent only lends layout params. addView runs when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPickerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still names that view, and the shared error
    // path below reports it.
    missingId: {
      // The drag scroll bar, the contact RecyclerView and submit use ids from the
      // com.ekocustom.ascender R class. The toolbar uses com.syvavia.workflow's id, and the rest
      // use this package's ids.
      id = com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar;
      DragScrollBar allContactsDragScrollBar = rootView.findViewById(id);
      if (allContactsDragScrollBar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.all_contacts_recycler_view;
      RecyclerView allContactsRecyclerView = rootView.findViewById(id);
      if (allContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.boundedScrollView;
      BoundedScrollView boundedScrollView = rootView.findViewById(id);
      if (boundedScrollView == null) {
        break missingId;
      }

      id = R.id.contact_search_results_view;
      UserPickerSearchResultsView contactSearchResultsView = rootView.findViewById(id);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      // The root is cast without a lookup and id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectedUsers;
      FlowLayout selectedUsers = rootView.findViewById(id);
      if (selectedUsers == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.submit;
      TintedButtonWithProgress submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and passed to ToolbarBlackTextBinding.bind. Anything
      // that call throws leaves this method directly, and user_tag_container is then never looked
      // up.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = rootView.findViewById(id);
      if (userTagContainer == null) {
        break missingId;
      }

      // rootView fills both the root slot and the container field, so both refer to one
      // RelativeLayout.
      return new ActivityUserPickerBinding((RelativeLayout) rootView, allContactsDragScrollBar,
          allContactsRecyclerView, boundedScrollView, contactSearchResultsView, container, searchBar,
          selectedUsers, submit, toLabel, binding_toolbar, userTagContainer);
    }
    // Example: if searchBar is found but selectedUsers is missing, id holds R.id.selectedUsers,
    // and submit, toLabel, toolbar and user_tag_container are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
