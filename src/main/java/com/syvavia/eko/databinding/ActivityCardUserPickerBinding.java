/*
 * Binds the user picker layout, exposing eleven typed fields alongside the root. inflate creates
 * the tree and passes its root to bind. bind resolves each id in a fixed order, drawing ids from
 * several packages' R classes, and wraps the included toolbar in a ToolbarBlackTextBinding. The
 * first lookup that returns null ends the search and becomes the id named in the thrown exception.
 * The constructor is called only when all lookups succeed.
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

public final class ActivityCardUserPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView allContactsRecyclerView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final FrameLayout cardFragmentContainer;

  @NonNull
  public final UserPickerSearchResultsView contactSearchResultsView;

  @NonNull
  public final FrameLayout groupChatNextButton;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TextView toLabel;

  /**
   * This field is not a view but a nested binding over the included toolbar layout, so callers
   * reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout userTagContainer;

  /**
   * The argument order mirrors the field order, and bind passes its locals in the same sequence.
   * Adding a view therefore means changing the fields, this signature and bind together.
   */
  private ActivityCardUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView,
      @NonNull BoundedScrollView boundedScrollView,
      @NonNull FrameLayout cardFragmentContainer,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull FrameLayout groupChatNextButton, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull TextView toLabel,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.boundedScrollView = boundedScrollView;
    this.cardFragmentContainer = cardFragmentContainer;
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
  public static ActivityCardUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets layout parameters come from that parent.
    // Attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_card_user_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardUserPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each id, whichever R class it comes from, must match the id used in the inflated layout.
      // Otherwise the lookup returns null and bind throws.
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

      id = com.ekocustom.ascender.R.id.card_fragment_container;
      FrameLayout cardFragmentContainer = rootView.findViewById(id);
      if (cardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.contact_search_results_view;
      // The view is assigned as a UserPickerSearchResultsView, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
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
      // The toolbar is bound before userTagContainer is checked. If the nested bind throws, that
      // failure surfaces first, even when userTagContainer is also missing.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = rootView.findViewById(id);
      if (userTagContainer == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root cast still requires the layout root
      // to be a RelativeLayout.
      return new ActivityCardUserPickerBinding((RelativeLayout) rootView, allContactsDragScrollBar,
          allContactsRecyclerView, boundedScrollView, cardFragmentContainer,
          contactSearchResultsView, groupChatNextButton, searchBar, selectedUsers, toLabel,
          binding_toolbar, userTagContainer);
    }
    // Suppose the first nine views are found but the toolbar is not. Then id holds the toolbar id
    // at the break, and the message names it. getResourceName throws Resources.NotFoundException
    // if an id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
