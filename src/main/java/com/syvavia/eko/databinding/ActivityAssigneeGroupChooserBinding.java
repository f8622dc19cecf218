/*
 * Gathers the seventeen views of the assignee-group chooser layout, including tinted widgets, a
 * rounded image view, a flow layout and a recycler view, behind final fields of their exact types.
 * Callers get an instance only through bind, directly or via inflate. bind walks the ids in a
 * fixed order, stops at the first absent one and throws with its resource name, so a returned
 * binding never has a null field. The root must be a LinearLayout, which getRoot returns under
 * that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityAssigneeGroupChooserBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the layout's actual
   * root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final FrameLayout cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout create;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView groupCoverPhoto;

  @NonNull
  public final RelativeLayout groupDataContainer;

  @NonNull
  public final TintedEditText groupName;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final RelativeLayout selectAllView;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  @NonNull
  public final TextView toLabel;

  /**
   * Private so every instance comes from bind, which has already proven each argument non-null and
   * found under the same root.
   */
  private ActivityAssigneeGroupChooserBinding(@NonNull LinearLayout rootView,
      @NonNull BoundedScrollView boundedScrollView, @NonNull FrameLayout cameraButton,
      @NonNull ImageView cameraIcon, @NonNull FrameLayout create, @NonNull TextView createText,
      @NonNull TextView description, @NonNull RoundedImageView groupCoverPhoto,
      @NonNull RelativeLayout groupDataContainer, @NonNull TintedEditText groupName,
      @NonNull TintedProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TintedEditText searchBar, @NonNull CheckBox selectAllCheckbox,
      @NonNull RelativeLayout selectAllView, @NonNull FlowLayout selectedUsers,
      @NonNull TintedProgressBar submitProgressBar, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.boundedScrollView = boundedScrollView;
    this.cameraButton = cameraButton;
    this.cameraIcon = cameraIcon;
    this.create = create;
    this.createText = createText;
    this.description = description;
    this.groupCoverPhoto = groupCoverPhoto;
    this.groupDataContainer = groupDataContainer;
    this.groupName = groupName;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllView = selectAllView;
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
  public static ActivityAssigneeGroupChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree not yet attached to any parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssigneeGroupChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent generate layout parameters
    // while still returning the new root; the addView below then attaches it only when the caller
    // asked.
    View root = inflater.inflate(R.layout.activity_assignee_group_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssigneeGroupChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boundedScrollView;
      // A lookup's result is cast to the local's type, so a view carrying this id but of another
      // class throws ClassCastException here instead of producing the missing-view message.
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.groupCoverPhoto;
      // The id is searched across the whole subtree of rootView, not just direct children, so how
      // deeply the view is nested does not matter.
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

      // progressBar and submitProgressBar are separate ids of the same type; each must exist on
      // its own, and swapping them in the layout would go unnoticed here.
      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Snake-case layout ids map to camelCase field names, so select_all_checkbox becomes
      // selectAllCheckbox; the R.id constant keeps the layout's spelling.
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

      id = R.id.selectedUsers;
      FlowLayout selectedUsers = rootView.findViewById(id);
      if (selectedUsers == null) {
        break missingId;
      }

      id = R.id.submitProgressBar;
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      // toLabel is the last check; passing it means all seventeen lookups succeeded and the
      // constructor can run.
      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException, even when every child was found.
      return new ActivityAssigneeGroupChooserBinding((LinearLayout) rootView, boundedScrollView,
          cameraButton, cameraIcon, create, createText, description, groupCoverPhoto,
          groupDataContainer, groupName, progressBar, recyclerView, searchBar, selectAllCheckbox,
          selectAllView, selectedUsers, submitProgressBar, toLabel);
    }
    // getResourceName gives the full package:type/entry name, so with toLabel absent the message
    // ends in id/toLabel after the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
