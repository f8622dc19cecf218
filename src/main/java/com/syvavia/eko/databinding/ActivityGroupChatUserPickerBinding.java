/*
 * Binds the activity_group_chat_user_picker layout, a RelativeLayout holding a contact list with a
 * drag scrollbar, a search bar and results view, a flow of selected users, a To label, a next
 * button and an included toolbar. inflate builds the tree and passes it to bind. bind resolves ten
 * child views in a fixed order, wraps the toolbar in a ToolbarBlackTextBinding, and returns a
 * binding only if all ten are found. IDs come from three R classes: this module's,
 * com.ekocustom.ascender's and com.syvavia.workflow's. The layout must therefore use each of those
 * IDs for the matching view.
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

public final class ActivityGroupChatUserPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Scrollbar from the materialscrollbar library, bound by ID only. Nothing in this class connects
   * it to allContactsRecyclerView.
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

  /**
   * Typed as the org.apmem.tools FlowLayout rather than View, so callers can use its own API
   * without a cast.
   */
  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TextView toLabel;

  /**
   * Nested binding built from the included toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout userTagContainer;

  private ActivityGroupChatUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView, @NonNull BoundedScrollView boundedScrollView,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull FrameLayout groupChatNextButton, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull TextView toLabel,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.boundedScrollView = boundedScrollView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.groupChatNextButton = groupChatNextButton;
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
  public static ActivityGroupChatUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. The manual
    // addView that follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_group_chat_user_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatUserPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Ten lookups, each setting id first, so the break leaves the ID of the first absent view.
    // Example: if searchBar is present but selectedUsers and toLabel are both missing, the message
    // names selectedUsers.
    missingId: {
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

      // These IDs are camel-case names in this module's R class. Renaming one in the layout
      // requires the same change here or bind throws.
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
      // Built only after the toolbar view is found and before user_tag_container is checked. A
      // missing user_tag_container still throws even though this nested binding was already
      // created.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = rootView.findViewById(id);
      if (userTagContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all ten
      // lookups have passed.
      return new ActivityGroupChatUserPickerBinding((RelativeLayout) rootView,
          allContactsDragScrollBar, allContactsRecyclerView, boundedScrollView,
          contactSearchResultsView, groupChatNextButton, searchBar, selectedUsers, toLabel,
          binding_toolbar, userTagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
