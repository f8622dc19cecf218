/*
 * Binds the select_contact_view layout, a RelativeLayout root with a create row, an empty-state
 * text and a sticky-header list. Its three included sections are kept as nested bindings. Callers
 * get an instance from inflate, which builds the layout and passes its root on, or from bind on a
 * view they already hold. bind checks six ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class SelectContactViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included condition_detail section, not the section's view; use its
   * getRoot() for the view.
   */
  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final StickyListHeadersListView listView;

  @NonNull
  public final ViewTitleDescBinding titleDesc;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private SelectContactViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFormConditionDetailBinding conditionDetail, @NonNull LinearLayout create,
      @NonNull TextView emptyView, @NonNull StickyListHeadersListView listView,
      @NonNull ViewTitleDescBinding titleDesc, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.conditionDetail = conditionDetail;
    this.create = create;
    this.emptyView = emptyView;
    this.listView = listView;
    this.titleDesc = titleDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup writes id before searching, so on failure the message names exactly the view
    // that was not found. For example, it names empty_view if create is present but empty_view is
    // not.
    missingId: {
      id = R.id.condition_detail;
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so an exception from the nested bind is thrown
      // before any later id is checked.
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

      id = R.id.create;
      LinearLayout create = rootView.findViewById(id);
      if (create == null) {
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

      id = R.id.title_desc;
      View titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }
      ViewTitleDescBinding binding_titleDesc = ViewTitleDescBinding.bind(titleDesc);

      // The toolbar id comes from the com.syvavia.workflow R class, not this module's.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SelectContactViewBinding((RelativeLayout) rootView, binding_conditionDetail, create,
          emptyView, listView, binding_titleDesc, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
