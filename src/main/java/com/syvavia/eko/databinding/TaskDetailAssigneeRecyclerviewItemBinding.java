/*
 * Holds one task-detail assignee row: an AvatarView, two RelativeLayouts, an ImageView and a
 * TextView, all beneath a RelativeLayout root. bind walks the five IDs in a fixed order and
 * returns a holder only once all are found. Otherwise it throws NullPointerException carrying the
 * resource name of the first absent ID. inflate reads the layout resource and delegates to bind,
 * so both entry points apply the same checks.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class TaskDetailAssigneeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avatarRecipients;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView rankingNameTextview;

  @NonNull
  public final RelativeLayout relativeView;

  private TaskDetailAssigneeRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avatarRecipients,
      @NonNull ImageView icStatus, @NonNull TextView rankingNameTextview,
      @NonNull RelativeLayout relativeView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRecipients = avatarRecipients;
    this.icStatus = icStatus;
    this.rankingNameTextview = rankingNameTextview;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailAssigneeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailAssigneeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.task_detail_assignee_recyclerview_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailAssigneeRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup exits this block with id set to the ID that was just searched, and the
    // code after the block turns that ID into the error message.
    missingId: {
      // This ID comes from the com.ekocustom.ascender R class, not from com.syvavia.eko.R like the
      // others. The layout's avatar view must use that package's ID, or binding fails here.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_recipients;
      RelativeLayout avatarRecipients = rootView.findViewById(id);
      if (avatarRecipients == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.ranking_name_textview;
      TextView rankingNameTextview = rootView.findViewById(id);
      if (rankingNameTextview == null) {
        break missingId;
      }

      id = R.id.relativeView;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout. It runs only after
      // all five children are found.
      return new TaskDetailAssigneeRecyclerviewItemBinding((RelativeLayout) rootView, avatar,
          avatarRecipients, icStatus, rankingNameTextview, relativeView);
    }
    // For a missing avatar, the reported name comes from the com.ekocustom.ascender ID, because id
    // still holds that value when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
