/*
 * Binds task_assignee_detail_recylcerview_item, a LinearLayout root holding an avatar, a status
 * icon and four text views, plus the layouts that group them. inflate creates the layout and hands
 * the root to bind. bind resolves nine ids in order, stops at the first absent view, and otherwise
 * builds the instance through the private constructor. The fields are final and point at the views
 * found in that single pass.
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
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class TaskAssigneeDetailRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AvatarView, so the view at the avatar id must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avatarRecipients;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final LinearLayout itemRecipient;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private TaskAssigneeDetailRecylcerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avatarRecipients,
      @NonNull ImageView icStatus, @NonNull LinearLayout itemRecipient, @NonNull TextView name,
      @NonNull TextView position, @NonNull RelativeLayout relativeView, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRecipients = avatarRecipients;
    this.icStatus = icStatus;
    this.itemRecipient = itemRecipient;
    this.name = name;
    this.position = position;
    this.relativeView = relativeView;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAssigneeDetailRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAssigneeDetailRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.task_assignee_detail_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAssigneeDetailRecylcerviewItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so at the break it names the view that was missing.
    missingId: {
      // The avatar id comes from the com.ekocustom.ascender R class while the other ids use this
      // module's R, so the layout must tag the avatar with that package's id.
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

      id = R.id.item_recipient;
      LinearLayout itemRecipient = rootView.findViewById(id);
      if (itemRecipient == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.relativeView;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new TaskAssigneeDetailRecylcerviewItemBinding((LinearLayout) rootView, avatar,
          avatarRecipients, icStatus, itemRecipient, name, position, relativeView, status, time);
    }
    // For example, a layout with every view up to relativeView but no status yields a message
    // naming status, and time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
