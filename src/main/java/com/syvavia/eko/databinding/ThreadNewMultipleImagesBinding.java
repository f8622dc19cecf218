/*
 * Binds the twelve child views of the thread_new_multiple_images layout, which sit under a
 * LinearLayout root, into typed non-null fields. Both inflate overloads end in bind with the
 * layout root. bind finds each view by id in a fixed order and throws a NullPointerException
 * naming the first id that is absent; otherwise it calls the private constructor. Because the
 * constructor is private, every binding holds a view for every field, and getRoot returns the root
 * exactly as it was given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThreadNewMultipleImagesBinding implements ViewBinding {
  /**
   * The root view that was passed to bind and is returned by getRoot. bind casts it to
   * LinearLayout only after all twelve lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView createdByTextView;

  @NonNull
  public final TextView lastMessage;

  /**
   * Found the same way as the other views. bind only checks that this view exists and sets nothing
   * on it.
   */
  @NonNull
  public final RecyclerView latestImageRecylcerview;

  @NonNull
  public final TextView mentionCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout recentImagesTextContainer;

  @NonNull
  public final TextView recentImagesTextview;

  @NonNull
  public final TextView seenBy;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final RoundedImageView workspaceIcon;

  /**
   * Private, so a binding can be created only through bind, after every view has been found. The
   * constructor just stores the references.
   */
  private ThreadNewMultipleImagesBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView createdByTextView,
      @NonNull TextView lastMessage, @NonNull RecyclerView latestImageRecylcerview,
      @NonNull TextView mentionCount, @NonNull TextView name,
      @NonNull RelativeLayout recentImagesTextContainer, @NonNull TextView recentImagesTextview,
      @NonNull TextView seenBy, @NonNull TextView time, @NonNull TextView unreadCount,
      @NonNull RoundedImageView workspaceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createdByTextView = createdByTextView;
    this.lastMessage = lastMessage;
    this.latestImageRecylcerview = latestImageRecylcerview;
    this.mentionCount = mentionCount;
    this.name = name;
    this.recentImagesTextContainer = recentImagesTextContainer;
    this.recentImagesTextview = recentImagesTextview;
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

  @NonNull
  public static ThreadNewMultipleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, and attaches it
   * afterwards only on request. A null parent is accepted only when attachToParent is false, since
   * addView is called on it directly.
   */
  @NonNull
  public static ThreadNewMultipleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thread_new_multiple_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadNewMultipleImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup exits this block with id set to that view's id. For example, if name
    // and seenBy are both missing, the message names name because it is looked up first.
    missingId: {
      // This id comes from a different package's R class than the rest. A missing avatar is still
      // reported through the same path.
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

      id = R.id.latest_image_recylcerview;
      RecyclerView latestImageRecylcerview = rootView.findViewById(id);
      if (latestImageRecylcerview == null) {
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

      id = R.id.recent_images_text_container;
      RelativeLayout recentImagesTextContainer = rootView.findViewById(id);
      if (recentImagesTextContainer == null) {
        break missingId;
      }

      id = R.id.recent_images_textview;
      TextView recentImagesTextview = rootView.findViewById(id);
      if (recentImagesTextview == null) {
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

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ThreadNewMultipleImagesBinding((LinearLayout) rootView, avatar, createdByTextView,
          lastMessage, latestImageRecylcerview, mentionCount, name, recentImagesTextContainer,
          recentImagesTextview, seenBy, time, unreadCount, workspaceIcon);
    }
    // Converts the id of the first missing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
