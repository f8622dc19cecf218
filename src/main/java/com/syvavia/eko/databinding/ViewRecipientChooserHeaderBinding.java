/*
 * Binds the view_recipient_chooser_header layout to typed fields for its scroll view, camera
 * button and icon, group cover photo, name field, progress bar, search bar, flow layout of
 * selected users and label. One field is a nested ViewFormConditionDetailBinding rather than a
 * view. inflate builds the tree and hands it to bind, which runs twelve lookups in a fixed order
 * and delegates the nested part to that binding's own bind. A binding comes back only when every
 * lookup succeeds; the first failure throws and later views are not searched.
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

public final class ViewRecipientChooserHeaderBinding implements ViewBinding {
  /**
   * Root of the header layout; bind casts it to RelativeLayout only after every child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoundedScrollView boundedScrollView;

  @NonNull
  public final FrameLayout cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * Holds a binding for the condition_detail subtree, so its inner views are reached through this
   * object rather than fields on this class.
   */
  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final RoundedImageView groupCoverPhoto;

  @NonNull
  public final RelativeLayout groupDataContainer;

  @NonNull
  public final TintedEditText groupName;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TextView toLabel;

  /**
   * Found by id like the other children rather than taken from the root, so the layout must give a
   * view the view_recipient_chooser_header id.
   */
  @NonNull
  public final LinearLayout viewRecipientChooserHeader;

  private ViewRecipientChooserHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull BoundedScrollView boundedScrollView, @NonNull FrameLayout cameraButton,
      @NonNull ImageView cameraIcon, @NonNull ViewFormConditionDetailBinding conditionDetail,
      @NonNull RoundedImageView groupCoverPhoto, @NonNull RelativeLayout groupDataContainer,
      @NonNull TintedEditText groupName, @NonNull TintedProgressBar progressBar,
      @NonNull TintedEditText searchBar, @NonNull FlowLayout selectedUsers, @NonNull TextView toLabel,
      @NonNull LinearLayout viewRecipientChooserHeader) {
    this.rootView = rootView;
    this.boundedScrollView = boundedScrollView;
    this.cameraButton = cameraButton;
    this.cameraIcon = cameraIcon;
    this.conditionDetail = conditionDetail;
    this.groupCoverPhoto = groupCoverPhoto;
    this.groupDataContainer = groupDataContainer;
    this.groupName = groupName;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.selectedUsers = selectedUsers;
    this.toLabel = toLabel;
    this.viewRecipientChooserHeader = viewRecipientChooserHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipientChooserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipientChooserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attachment happens only through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipient_chooser_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipientChooserHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is assigned just before its search, so at the break id names the first view that
    // could not be found.
    missingId: {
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
      // Fetched as a plain View because only its id is checked here; resolving its inner views is
      // left to the nested bind below.
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside it propagates before
      // groupCoverPhoto and later views are checked, with its own message rather than this
      // method's.
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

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
      // FlowLayout is a third-party layout class, so the view with this id must be of that type
      // for the assignment to succeed.
      FlowLayout selectedUsers = rootView.findViewById(id);
      if (selectedUsers == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.view_recipient_chooser_header;
      LinearLayout viewRecipientChooserHeader = rootView.findViewById(id);
      if (viewRecipientChooserHeader == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed; the RelativeLayout cast
      // of the root is the last check that can fail.
      return new ViewRecipientChooserHeaderBinding((RelativeLayout) rootView, boundedScrollView,
          cameraButton, cameraIcon, binding_conditionDetail, groupCoverPhoto, groupDataContainer,
          groupName, progressBar, searchBar, selectedUsers, toLabel, viewRecipientChooserHeader);
    }
    // Example: with cameraIcon absent, the block exits after cameraButton is found, so id holds
    // the cameraIcon id and the message ends in id/cameraIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
