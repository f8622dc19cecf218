/*
 * Binds task_assignees_item, a ConstraintLayout root holding an avatar, a status icon, name and
 * status text views and the layouts around them. inflate builds the layout and passes its root to
 * bind, or callers call bind on an existing view. bind resolves seven ids in a fixed order and
 * builds the instance through the private constructor only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class TaskAssigneesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be the project's AvatarView at the avatar id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avatarAssignee;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final LinearLayout itemAssignee;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final TextView statusTextview;

  private TaskAssigneesItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout avatarAssignee, @NonNull ImageView icStatus,
      @NonNull LinearLayout itemAssignee, @NonNull TextView nameTextview,
      @NonNull RelativeLayout relativeView, @NonNull TextView statusTextview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAssignee = avatarAssignee;
    this.icStatus = icStatus;
    this.itemAssignee = itemAssignee;
    this.nameTextview = nameTextview;
    this.relativeView = relativeView;
    this.statusTextview = statusTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAssigneesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAssigneesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. The view is added below when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.task_assignees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAssigneesItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block exits by return on success or by break at the first null; only a break reaches the
    // lines after it.
    missingId: {
      // The avatar id is taken from the com.ekocustom.ascender R class, unlike the other ids here,
      // so the layout must use that package's id for the avatar.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_assignee;
      RelativeLayout avatarAssignee = rootView.findViewById(id);
      if (avatarAssignee == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.item_assignee;
      LinearLayout itemAssignee = rootView.findViewById(id);
      if (itemAssignee == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = rootView.findViewById(id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.relative_view;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = rootView.findViewById(id);
      if (statusTextview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TaskAssigneesItemBinding((ConstraintLayout) rootView, avatar, avatarAssignee,
          icStatus, itemAssignee, nameTextview, relativeView, statusTextview);
    }
    // For example, if avatar and avatar_assignee exist but ic_status does not, the message names
    // ic_status and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
