/*
 * Binds the activity_hub_add_members_picker layout to typed references for its contact list,
 * search bar, selected-user flow, next button, toolbar and container views. inflate reads the
 * layout and hands the root to bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first id it can't find. The toolbar is kept as a nested
 * ToolbarBlackTextBinding rather than a plain view, so its inner views are reached through that
 * object. Every field is final and is filled once, by the private constructor.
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

public final class ActivityHubAddMembersPickerBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TextView toLabel;

  /**
   * A nested binding built from the view with the toolbar id, not the view itself.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout userTagContainer;

  private ActivityHubAddMembersPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView, @NonNull BoundedScrollView boundedScrollView,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull FrameLayout nextButton, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull TextView toLabel,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.boundedScrollView = boundedScrollView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.nextButton = nextButton;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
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
  public static ActivityHubAddMembersPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubAddMembersPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout params be resolved against
    // parent without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hub_add_members_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHubAddMembersPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both the drag scroll bar and the recycler view are
      // missing, only the drag scroll bar is named. Some ids come from the com.ekocustom.ascender
      // or com.syvavia.workflow R classes instead of this package's R.
      id = com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar;
      DragScrollBar allContactsDragScrollBar = rootView.findViewById(com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar);
      if (allContactsDragScrollBar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.all_contacts_recycler_view;
      RecyclerView allContactsRecyclerView = rootView.findViewById(com.ekocustom.ascender.R.id.all_contacts_recycler_view);
      if (allContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.boundedScrollView;
      BoundedScrollView boundedScrollView = rootView.findViewById(R.id.boundedScrollView);
      if (boundedScrollView == null) {
        break missingId;
      }

      id = R.id.contact_search_results_view;
      UserPickerSearchResultsView contactSearchResultsView = rootView.findViewById(R.id.contact_search_results_view);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.next_button;
      FrameLayout nextButton = rootView.findViewById(com.ekocustom.ascender.R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(R.id.searchBar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectedUsers;
      FlowLayout selectedUsers = rootView.findViewById(R.id.selectedUsers);
      if (selectedUsers == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(R.id.toLabel);
      if (toLabel == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Looked up as a plain View because it is only handed on to ToolbarBlackTextBinding.bind;
      // any exception that call throws comes out of here before user_tag_container is checked.
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = rootView.findViewById(R.id.user_tag_container);
      if (userTagContainer == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of any other class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityHubAddMembersPickerBinding((RelativeLayout) rootView,
          allContactsDragScrollBar, allContactsRecyclerView, boundedScrollView,
          contactSearchResultsView, nextButton, searchBar, selectedUsers, toLabel, binding_toolbar,
          userTagContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
