/*
 * Binds one channel list row: a RelativeLayout root with an avatar image view and four text views.
 * An adapter can inflate it under a parent without attaching it, so the row gets the parent's
 * LayoutParams. bind finds the five children in a fixed order and throws a NullPointerException
 * naming the first missing ID. Every reference is final, so one instance always points at the same
 * row views.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

/**
 * The type holds no state beyond the six view references set at construction.
 */
public final class ViewHolderChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderChannelAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderChannelDisplayNameTextView;

  @NonNull
  public final AppCompatTextView viewHolderChannelLastActivityTextView;

  @NonNull
  public final AppCompatTextView viewHolderChannelLastMessageTextView;

  /**
   * Looked up last in bind, so it is reported missing only after the other four children were
   * found.
   */
  @NonNull
  public final AppCompatTextView viewHolderChannelUnreadCountTextView;

  /**
   * Private, so only bind can create an instance, and only after all five lookups returned
   * non-null.
   */
  private ViewHolderChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderChannelAvatarImageView,
      @NonNull AppCompatTextView viewHolderChannelDisplayNameTextView,
      @NonNull AppCompatTextView viewHolderChannelLastActivityTextView,
      @NonNull AppCompatTextView viewHolderChannelLastMessageTextView,
      @NonNull AppCompatTextView viewHolderChannelUnreadCountTextView) {
    this.rootView = rootView;
    this.viewHolderChannelAvatarImageView = viewHolderChannelAvatarImageView;
    this.viewHolderChannelDisplayNameTextView = viewHolderChannelDisplayNameTextView;
    this.viewHolderChannelLastActivityTextView = viewHolderChannelLastActivityTextView;
    this.viewHolderChannelLastMessageTextView = viewHolderChannelLastMessageTextView;
    this.viewHolderChannelUnreadCountTextView = viewHolderChannelUnreadCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a list parent can size the row but the caller
    // chooses whether to add it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChannelBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the catch-all message after the block knows which one
    // failed.
    int id;
    // The first null lookup breaks out. For example, if the last-message view is absent, id holds
    // its ID and the avatar, display-name and last-activity views already found are dropped.
    missingId: {
      id = R.id.view_holder_channel_avatar_image_view;
      AppCompatImageView viewHolderChannelAvatarImageView = rootView.findViewById(id);
      if (viewHolderChannelAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_channel_display_name_text_view;
      AppCompatTextView viewHolderChannelDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderChannelDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_channel_last_activity_text_view;
      AppCompatTextView viewHolderChannelLastActivityTextView = rootView.findViewById(id);
      if (viewHolderChannelLastActivityTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_channel_last_message_text_view;
      AppCompatTextView viewHolderChannelLastMessageTextView = rootView.findViewById(id);
      if (viewHolderChannelLastMessageTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_channel_unread_count_text_view;
      AppCompatTextView viewHolderChannelUnreadCountTextView = rootView.findViewById(id);
      if (viewHolderChannelUnreadCountTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ViewHolderChannelBinding((RelativeLayout) rootView,
          viewHolderChannelAvatarImageView, viewHolderChannelDisplayNameTextView,
          viewHolderChannelLastActivityTextView, viewHolderChannelLastMessageTextView,
          viewHolderChannelUnreadCountTextView);
    }
    // getResourceName needs the ID to exist in the view's Resources, or it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
