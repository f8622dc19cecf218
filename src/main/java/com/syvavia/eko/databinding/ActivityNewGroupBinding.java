/*
 * Builds R.layout.activity_new_group and holds sixteen required children under a LinearLayout
 * root. These include a bounded scroll view, framed buttons, text and image views, two text
 * inputs, a sticky-header list, two progress bars, a flow layout and an included layout wrapped in
 * ViewFormConditionDetailBinding. inflate creates the tree and hands it to bind. bind looks up the
 * children in field order, and for the include it builds the nested binding as soon as the view is
 * found. Any missing id aborts the whole bind with an exception that names that id, and no partial
 * binding is returned.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apmem.tools.layouts.FlowLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final FrameLayout cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * Holds the nested binding for the included layout, so callers reach its children through
   * conditionDetail instead of a bare View.
   */
  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final FrameLayout create;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RoundedImageView groupCoverPhoto;

  @NonNull
  public final RelativeLayout groupDataContainer;

  @NonNull
  public final TintedEditText groupName;

  @NonNull
  public final StickyListHeadersListView listView;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  @NonNull
  public final TextView toLabel;

  private ActivityNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BoundedScrollView boundedScrollView, @NonNull FrameLayout cameraButton,
      @NonNull ImageView cameraIcon, @NonNull ViewFormConditionDetailBinding conditionDetail,
      @NonNull FrameLayout create, @NonNull TextView createText, @NonNull TextView emptyView,
      @NonNull RoundedImageView groupCoverPhoto, @NonNull RelativeLayout groupDataContainer,
      @NonNull TintedEditText groupName, @NonNull StickyListHeadersListView listView,
      @NonNull TintedProgressBar progressBar, @NonNull TintedEditText searchBar,
      @NonNull FlowLayout selectedUsers, @NonNull TintedProgressBar submitProgressBar,
      @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.boundedScrollView = boundedScrollView;
    this.cameraButton = cameraButton;
    this.cameraIcon = cameraIcon;
    this.conditionDetail = conditionDetail;
    this.create = create;
    this.createText = createText;
    this.emptyView = emptyView;
    this.groupCoverPhoto = groupCoverPhoto;
    this.groupDataContainer = groupDataContainer;
    this.groupName = groupName;
    this.listView = listView;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
    this.submitProgressBar = submitProgressBar;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped rather than turned into layout
    // params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView afterwards, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which also decides which id gets reported
      // when several are missing.
      id = R.id.boundedScrollView;
      BoundedScrollView boundedScrollView = rootView.findViewById(id);
      if (boundedScrollView == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      FrameLayout cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.condition_detail;
      // Looked up as a plain View, because only the nested binding needs to know the include's
      // root type.
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id such as create is
      // missing, this object is built and then discarded when the exception is thrown.
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

      id = R.id.create;
      FrameLayout create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupCoverPhoto;
      RoundedImageView groupCoverPhoto = rootView.findViewById(id);
      if (groupCoverPhoto == null) {
        break missingId;
      }

      id = R.id.groupDataContainer;
      RelativeLayout groupDataContainer = rootView.findViewById(id);
      if (groupDataContainer == null) {
        break missingId;
      }

      id = R.id.groupName;
      TintedEditText groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.listView;
      // findViewById's generic result is cast to StickyListHeadersListView on assignment, so the
      // view with this id must be of that library type or a ClassCastException escapes instead of
      // the missing-view exception.
      StickyListHeadersListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.submitProgressBar;
      // Two separate TintedProgressBar lookups are made, progressBar and submitProgressBar, so the
      // layout needs two distinct ids for them.
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      // All sixteen children plus the nested binding are present at this point; the root still has
      // to be a LinearLayout or this cast fails.
      return new ActivityNewGroupBinding((LinearLayout) rootView, boundedScrollView, cameraButton,
          cameraIcon, binding_conditionDetail, create, createText, emptyView, groupCoverPhoto,
          groupDataContainer, groupName, listView, progressBar, searchBar, selectedUsers,
          submitProgressBar, toLabel);
    }
    // Example: with groupName and searchBar both absent, groupName is checked first, so its name,
    // in package:id/entry form, is the one placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
