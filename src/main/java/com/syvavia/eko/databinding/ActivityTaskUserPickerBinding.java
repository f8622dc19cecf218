/*
 * Gives typed access to the task user picker layout: a RelativeLayout root with a contact list and
 * its drag scrollbar, a search bar and a search results view, a flow of selected users, a fragment
 * container, a next button and a toolbar include. The inflate overloads build the tree from
 * R.layout.activity_task_user_picker and hand it to bind. bind checks eleven child ids in field
 * order and returns a binding only if all of them resolve. The toolbar is exposed as its own
 * ToolbarBlackTextBinding rather than as a view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.search.view.UserPickerSearchResultsView;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import org.apmem.tools.layouts.FlowLayout;

@SuppressWarnings("ALL")
public final class ActivityTaskUserPickerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Scrollbar type from the materialscrollbar library; bind only checks that it exists and does
   * not link it to allContactsRecyclerView.
   */
  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView allContactsRecyclerView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final UserPickerSearchResultsView contactSearchResultsView;

  @NonNull
  public final FrameLayout groupChatNextButton;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final FrameLayout taskFragmentContainer;

  @NonNull
  public final TextView toLabel;

  /**
   * A binding for the included toolbar layout, not a view; bind creates it from the view found
   * under com.syvavia.workflow.R.id.toolbar.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout userTagContainer;

  private ActivityTaskUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView, @NonNull BoundedScrollView boundedScrollView,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull FrameLayout groupChatNextButton, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull FrameLayout taskFragmentContainer,
      @NonNull TextView toLabel, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.boundedScrollView = boundedScrollView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.groupChatNextButton = groupChatNextButton;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
    this.taskFragmentContainer = taskFragmentContainer;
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
  public static ActivityTaskUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root parent-derived layout
    // params without attaching it; attaching happens only through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_user_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskUserPickerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the first missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so the first absent
    // id in lookup order is the one reported; the label and the String local below share a name
    // but live in separate Java namespaces.
    missingId: {
      // Ids here come from three resource classes: this module's R, com.ekocustom.ascender.R and
      // com.syvavia.workflow.R. Each id must resolve to a view within this layout.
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

      id = com.ekocustom.ascender.R.id.group_chat_next_button;
      FrameLayout groupChatNextButton = rootView.findViewById(id);
      if (groupChatNextButton == null) {
        break missingId;
      }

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

      id = R.id.task_fragment_container;
      FrameLayout taskFragmentContainer = rootView.findViewById(id);
      if (taskFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the last lookup, so a missing user_tag_container is
      // reported only after this wrapping has already happened.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = rootView.findViewById(id);
      if (userTagContainer == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityTaskUserPickerBinding((RelativeLayout) rootView,
          allContactsDragScrollBar, allContactsRecyclerView, boundedScrollView,
          contactSearchResultsView, groupChatNextButton, searchBar, selectedUsers,
          taskFragmentContainer, toLabel, binding_toolbar, userTagContainer);
    }
    // getResourceName turns id into a package:type/entry string; for example, a missing toLabel
    // yields a message ending in id/toLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
