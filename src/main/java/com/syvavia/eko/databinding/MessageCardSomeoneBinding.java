/*
 * Binds the message_card_someone layout, a LinearLayout root with an avatar, a name row, a bubble
 * with file name, size and icon, a title, a time label and textView8. inflate creates the tree and
 * forwards its root to bind. bind resolves eleven child views by id in a fixed order and builds
 * the binding only if all exist. Otherwise it throws a NullPointerException naming the first
 * missing id. The binding keeps no state beyond these references.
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

public final class MessageCardSomeoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Receives views that bind has already checked for null; the root comes in already cast to
   * LinearLayout.
   */
  private MessageCardSomeoneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout bubbleMessage,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView textView8,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.name = name;
    this.nameContainer = nameContainer;
    this.textView8 = textView8;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent. The
    // parent only shapes the layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_card_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardSomeoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Eleven lookups, avatar first and title last. Each one writes id before searching, so a break
    // leaves the failing id in place for the message below.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      LinearLayout bubbleMessage = rootView.findViewById(id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      // Looked up and null-checked like the other views, so the layout must define this id or
      // binding fails.
      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a wrong root type surfaces here
      // as ClassCastException.
      return new MessageCardSomeoneBinding((LinearLayout) rootView, avatar, bubble, bubbleMessage,
          fileName, fileSize, icon, name, nameContainer, textView8, time, title);
    }
    // For example, with avatar through icon found but name missing, id is R.id.name and the
    // message names that resource. Any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
