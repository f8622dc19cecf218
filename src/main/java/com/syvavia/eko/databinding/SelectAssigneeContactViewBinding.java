/*
 * Binds the select_assignee_contact_view layout, a RelativeLayout root with list, search,
 * select-all and empty-state views. Its three included sections are exposed as their own binding
 * objects rather than raw views. inflate builds the layout and passes the root to bind. bind looks
 * up each child in turn, wraps each included root through its nested bind call as soon as it is
 * found, and only then calls the private constructor. A binding therefore either holds all
 * fourteen references or is never created.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class SelectAssigneeContactViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included condition_detail section; the section's view itself
   * is reached through that binding's getRoot().
   */
  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final TextView emptySearchView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final StickyListHeadersListView listView;

  /**
   * Typed as the project's TintedEditText, so the view at the search id must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TintedEditText search;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A second StickyListHeadersListView, separate from listView, found under the search_listView
   * id.
   */
  @NonNull
  public final StickyListHeadersListView searchListView;

  @NonNull
  public final RelativeLayout searchbarContainer;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final RelativeLayout selectAllView;

  /**
   * Like conditionDetail and toolbar, this holds a nested binding built from the included view
   * rather than the view itself.
   */
  @NonNull
  public final ViewTitleDescBinding titleDesc;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private SelectAssigneeContactViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFormConditionDetailBinding conditionDetail, @NonNull LinearLayout create,
      @NonNull TextView emptySearchView, @NonNull TextView emptyView,
      @NonNull StickyListHeadersListView listView, @NonNull TintedEditText search,
      @NonNull FrameLayout searchContainer, @NonNull ImageView searchIcon,
      @NonNull StickyListHeadersListView searchListView,
      @NonNull RelativeLayout searchbarContainer, @NonNull CheckBox selectAllCheckbox,
      @NonNull RelativeLayout selectAllView, @NonNull ViewTitleDescBinding titleDesc,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.conditionDetail = conditionDetail;
    this.create = create;
    this.emptySearchView = emptySearchView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchListView = searchListView;
    this.searchbarContainer = searchbarContainer;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllView = selectAllView;
    this.titleDesc = titleDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAssigneeContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAssigneeContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached below when attachToParent is
    // true, and that case needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_assignee_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAssigneeContactViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block ends either by return on success or by break at the first null. The code after it
    // runs only after a break, and id then still holds the failed lookup.
    missingId: {
      id = R.id.condition_detail;
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found and before any later lookup. If the
      // nested bind throws, that exception surfaces ahead of any missing create or later id.
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

      id = R.id.create;
      LinearLayout create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.empty_search_view;
      TextView emptySearchView = rootView.findViewById(id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      StickyListHeadersListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search;
      // findViewById returns a generic type, so a view of the wrong class at this id fails here
      // with ClassCastException rather than with the missing-view message.
      TintedEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_listView;
      StickyListHeadersListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.searchbar_container;
      RelativeLayout searchbarContainer = rootView.findViewById(id);
      if (searchbarContainer == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      CheckBox selectAllCheckbox = rootView.findViewById(id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.select_all_view;
      RelativeLayout selectAllView = rootView.findViewById(id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.title_desc;
      View titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }
      ViewTitleDescBinding binding_titleDesc = ViewTitleDescBinding.bind(titleDesc);

      // The toolbar id belongs to the com.syvavia.workflow R class; the included toolbar must carry
      // that id.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The constructor receives the nested bindings, not the raw views found for
      // condition_detail, title_desc and toolbar; the root cast needs a RelativeLayout.
      return new SelectAssigneeContactViewBinding((RelativeLayout) rootView, binding_conditionDetail,
          create, emptySearchView, emptyView, listView, search, searchContainer, searchIcon,
          searchListView, searchbarContainer, selectAllCheckbox, selectAllView, binding_titleDesc,
          binding_toolbar);
    }
    // Reached only through a break. For example, a layout lacking select_all_view but having every
    // earlier view produces a message naming select_all_view, and title_desc and toolbar are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
