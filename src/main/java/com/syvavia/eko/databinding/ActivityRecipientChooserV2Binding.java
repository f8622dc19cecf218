/*
 * Binds the activity_recipient_chooser_v2 layout, whose LinearLayout root holds a
 * BoundedScrollView, a FlowLayout, a RecyclerView, two TintedEditTexts, two TintedProgressBars, a
 * RoundedImageView, several FrameLayouts and TextViews, and an included condition-detail view.
 * bind looks up sixteen views in a fixed order, creating the nested ViewFormConditionDetailBinding
 * as soon as its view is found. It throws a NullPointerException naming the first ID not found. On
 * success every public field is non-null, and all fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityRecipientChooserV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final FrameLayout cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * Holds a nested binding over the condition_detail view, not the view itself.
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

  /**
   * progressBar and submitProgressBar are separate TintedProgressBar views found under different
   * IDs.
   */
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

  @NonNull
  public final RecyclerView userListView;

  /**
   * bind calls this constructor with positional arguments in field order. Adding or reordering a
   * view means keeping the fields, these parameters and that call in step.
   */
  private ActivityRecipientChooserV2Binding(@NonNull LinearLayout rootView,
      @NonNull BoundedScrollView boundedScrollView, @NonNull FrameLayout cameraButton,
      @NonNull ImageView cameraIcon, @NonNull ViewFormConditionDetailBinding conditionDetail,
      @NonNull FrameLayout create, @NonNull TextView createText, @NonNull TextView emptyView,
      @NonNull RoundedImageView groupCoverPhoto, @NonNull RelativeLayout groupDataContainer,
      @NonNull TintedEditText groupName, @NonNull TintedProgressBar progressBar,
      @NonNull TintedEditText searchBar, @NonNull FlowLayout selectedUsers,
      @NonNull TintedProgressBar submitProgressBar, @NonNull TextView toLabel,
      @NonNull RecyclerView userListView) {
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
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
    this.submitProgressBar = submitProgressBar;
    this.toLabel = toLabel;
    this.userListView = userListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipientChooserV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientChooserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_recipient_chooser_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipientChooserV2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // These IDs are fields of com.syvavia.eko.R, so renaming an ID in the layout requires
      // changing the matching constant here.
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
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Its work on the subtree happens even if
      // a later view turns out to be missing and bind throws.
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
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.user_list_view;
      RecyclerView userListView = rootView.findViewById(id);
      if (userListView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and runs only after all sixteen lookups pass; any
      // other root type throws ClassCastException.
      return new ActivityRecipientChooserV2Binding((LinearLayout) rootView, boundedScrollView,
          cameraButton, cameraIcon, binding_conditionDetail, create, createText, emptyView,
          groupCoverPhoto, groupDataContainer, groupName, progressBar, searchBar, selectedUsers,
          submitProgressBar, toLabel, userListView);
    }
    // Example: if only toLabel is absent, the fourteen lookups before it pass and id stays at
    // R.id.toLabel. user_list_view is never checked, and the message names the toLabel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
