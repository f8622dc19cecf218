/*
 * Wraps the inflated toolbar_form_search layout. It holds a typed reference to each of its fifteen
 * child views plus the LinearLayout root, so callers don't repeat findViewById calls. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * hand an already inflated view to bind directly. bind looks every view up by id in a fixed order
 * and stops at the first one missing, turning that id into a resource name for the exception
 * message. Once built, the object only hands out the same final references and keeps no other
 * state.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.views.FormDateView;
import com.syvavia.form.views.SelectedUsersView;

public final class ToolbarFormSearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionApply;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionReset;

  @NonNull
  public final TextView advanceSearch;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final SelectedUsersView approverSelectedUser;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final FormDateView fromDate;

  @NonNull
  public final LinearLayout senderContainer;

  @NonNull
  public final SelectedUsersView senderSelectedUser;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FormDateView toDate;

  @NonNull
  public final ColoredToolbar toolbar;

  @NonNull
  public final EditText toolbarSearch;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ToolbarFormSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView actionApply,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionReset,
      @NonNull TextView advanceSearch, @NonNull LinearLayout approverContainer,
      @NonNull SelectedUsersView approverSelectedUser, @NonNull ImageView clearSearch,
      @NonNull LinearLayout filterContainer, @NonNull FormDateView fromDate,
      @NonNull LinearLayout senderContainer, @NonNull SelectedUsersView senderSelectedUser,
      @NonNull LinearLayout tagContainer, @NonNull FormDateView toDate,
      @NonNull ColoredToolbar toolbar, @NonNull EditText toolbarSearch) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.actionContainer = actionContainer;
    this.actionReset = actionReset;
    this.advanceSearch = advanceSearch;
    this.approverContainer = approverContainer;
    this.approverSelectedUser = approverSelectedUser;
    this.clearSearch = clearSearch;
    this.filterContainer = filterContainer;
    this.fromDate = fromDate;
    this.senderContainer = senderContainer;
    this.senderSelectedUser = senderSelectedUser;
    this.tagContainer = tagContainer;
    this.toDate = toDate;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Returns the view bind received, typed as LinearLayout; every public field lies inside this
   * view or is this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false, so LayoutInflater uses the parent only to
    // build layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_form_search, parent, false);
    if (attachToParent) {
      // Precondition: a caller passing true must also pass a non-null parent, since the root is
      // added to it here before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the hierarchy under rootView and returns a binding only if every required id resolves; a
   * null from any lookup jumps out of the labeled block.
   */
  @NonNull
  public static ToolbarFormSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw below; the normal path
    // returns from inside it. For example, if from_date is absent, id holds R.id.from_date when
    // the break runs, and the message names that resource.
    missingId: {
      id = R.id.action_apply;
      TextView actionApply = rootView.findViewById(id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_reset;
      TextView actionReset = rootView.findViewById(id);
      if (actionReset == null) {
        break missingId;
      }

      id = R.id.advance_search;
      TextView advanceSearch = rootView.findViewById(id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.approver_container;
      LinearLayout approverContainer = rootView.findViewById(id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.approver_selected_user;
      SelectedUsersView approverSelectedUser = rootView.findViewById(id);
      if (approverSelectedUser == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.from_date;
      FormDateView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.sender_container;
      LinearLayout senderContainer = rootView.findViewById(id);
      if (senderContainer == null) {
        break missingId;
      }

      id = R.id.sender_selected_user;
      SelectedUsersView senderSelectedUser = rootView.findViewById(id);
      if (senderSelectedUser == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.to_date;
      FormDateView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      // Unlike the others, this id comes from the com.syvavia.workflow R class, so the layout must
      // carry a view with that class's toolbar id.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a root of another type
      // with all ids present fails with ClassCastException rather than the missing-view message.
      return new ToolbarFormSearchBinding((LinearLayout) rootView, actionApply, actionContainer,
          actionReset, advanceSearch, approverContainer, approverSelectedUser, clearSearch,
          filterContainer, fromDate, senderContainer, senderSelectedUser, tagContainer, toDate,
          toolbar, toolbarSearch);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which reads
    // more clearly in the exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
