/*
 * Binds the nine child views of the thread_text layout, which sit under a LinearLayout root, into
 * typed non-null fields. inflate creates the layout and hands its root to bind. bind searches that
 * root for each id in order, throws a NullPointerException naming the first one not found, and
 * otherwise builds the binding through the private constructor. getRoot returns that same root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThreadTextBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot. It is cast to LinearLayout only
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView createdByTextView;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView mentionCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seenBy;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final RoundedImageView workspaceIcon;

  /**
   * Only bind calls this, and only with views it has already confirmed are non-null. The
   * constructor performs no checks of its own.
   */
  private ThreadTextBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView createdByTextView, @NonNull TextView lastMessage,
      @NonNull TextView mentionCount, @NonNull TextView name, @NonNull TextView seenBy,
      @NonNull TextView time, @NonNull TextView unreadCount,
      @NonNull RoundedImageView workspaceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createdByTextView = createdByTextView;
    this.lastMessage = lastMessage;
    this.mentionCount = mentionCount;
    this.name = name;
    this.seenBy = seenBy;
    this.time = time;
    this.unreadCount = unreadCount;
    this.workspaceIcon = workspaceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root starts detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ThreadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout params. attachToParent true requires a
   * non-null parent because parent.addView is called on it directly.
   */
  @NonNull
  public static ThreadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thread_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id still naming that view. For example, with both time and
    // unreadCount missing, only time is reported because it is searched first.
    missingId: {
      // The avatar id is taken from a different package's R class but goes through the same check
      // and error path.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.createdByTextView;
      TextView createdByTextView = rootView.findViewById(id);
      if (createdByTextView == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.mentionCount;
      TextView mentionCount = rootView.findViewById(id);
      if (mentionCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seenBy;
      TextView seenBy = rootView.findViewById(id);
      if (seenBy == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.workspace_icon;
      RoundedImageView workspaceIcon = rootView.findViewById(id);
      if (workspaceIcon == null) {
        break missingId;
      }

      // All nine views were found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ThreadTextBinding((LinearLayout) rootView, avatar, createdByTextView, lastMessage,
          mentionCount, name, seenBy, time, unreadCount, workspaceIcon);
    }
    // Reports the first missing view by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
