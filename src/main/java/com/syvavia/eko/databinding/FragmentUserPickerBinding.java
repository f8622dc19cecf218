/*
 * Collects typed references to the views of the fragment_user_picker layout, including a nested
 * ToolbarSearchBinding for the toolbar view. The inflate overloads inflate the layout without
 * attaching it, add it to the parent by hand when asked, and then pass the root to bind. bind
 * looks up each required view in a fixed order and stops at the first one it cannot find. The root
 * object fills both rootView and container, so the layout root must be a RelativeLayout. The IDs
 * come from three separate R classes, and each constant must name a view that actually exists in
 * this layout.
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
import com.syvavia.search.view.UserPickerSearchResultsView;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

public final class FragmentUserPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView allContactsRecyclerView;

  @NonNull
  public final UserPickerSearchResultsView contactSearchResultsView;

  /**
   * This is the layout root itself, not a child found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView searchResultTextView;

  @NonNull
  public final TintedButtonWithProgress submit;

  @NonNull
  public final TextView toLabel;

  /**
   * This holds the binding built from the toolbar view, not the raw View, so callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  @NonNull
  public final TextView userRequireTextView;

  @NonNull
  public final RelativeLayout userTagContainer;

  private FragmentUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView,
      @NonNull UserPickerSearchResultsView contactSearchResultsView,
      @NonNull RelativeLayout container, @NonNull View lineView,
      @NonNull TextView searchResultTextView, @NonNull TintedButtonWithProgress submit,
      @NonNull TextView toLabel, @NonNull ToolbarSearchBinding toolbar,
      @NonNull TextView userRequireTextView, @NonNull RelativeLayout userTagContainer) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.container = container;
    this.lineView = lineView;
    this.searchResultTextView = searchResultTextView;
    this.submit = submit;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
    this.userRequireTextView = userRequireTextView;
    this.userTagContainer = userTagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets LayoutInflater build layout parameters
    // suited to that parent. Attaching is done separately below, so bind always gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_picker, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was missed. For
    // example, if search_result_text_view is absent, the exception below names that ID rather than
    // an earlier one.
    missingId: {
      id = com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar;
      DragScrollBar allContactsDragScrollBar = (DragScrollBar) rootView.findViewById(id);
      if (allContactsDragScrollBar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.all_contacts_recycler_view;
      RecyclerView allContactsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (allContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.contact_search_results_view;
      UserPickerSearchResultsView contactSearchResultsView =
          (UserPickerSearchResultsView) rootView.findViewById(id);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      // No lookup is needed here. A root that is not a RelativeLayout throws a ClassCastException
      // at this point, after the first three lookups have already succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.syvavia.workflow.R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.search_result_text_view;
      TextView searchResultTextView = (TextView) rootView.findViewById(id);
      if (searchResultTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.submit;
      TintedButtonWithProgress submit = (TintedButtonWithProgress) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = (TextView) rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      id = com.ekocustom.ascender.R.id.user_require_text_view;
      TextView userRequireTextView = (TextView) rootView.findViewById(id);
      if (userRequireTextView == null) {
        break missingId;
      }

      id = R.id.user_tag_container;
      RelativeLayout userTagContainer = (RelativeLayout) rootView.findViewById(id);
      if (userTagContainer == null) {
        break missingId;
      }

      // The root is cast again and passed for both rootView and container.
      return new FragmentUserPickerBinding((RelativeLayout) rootView, allContactsDragScrollBar,
          allContactsRecyclerView, contactSearchResultsView, container, lineView,
          searchResultTextView, submit, toLabel, binding_toolbar, userRequireTextView,
          userTagContainer);
    }
    // getResourceName turns the missing ID into a readable resource name for the message. If the
    // ID itself is unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
