/*
 * Gives typed access to the views of the message_form_someone layout and follows the same
 * inflate-then-bind path as MessageFormMeBinding. Its bind also resolves avatar, name,
 * nameContainer and title, and it expects a LinearLayout root. If any required child is absent,
 * bind throws before an instance exists, so every field of a constructed binding is non-null.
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

public final class MessageFormSomeoneBinding implements ViewBinding {
  /**
   * Also exposed as messageContainer; both fields hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind resolves this through an ID from an R class in another package, so the layout must carry
   * that exact ID for the lookup to succeed.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout openForm;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTemplate;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on every
   * field comes from its checks.
   */
  private MessageFormSomeoneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout bubbleMessage,
      @NonNull TextView dueDate, @NonNull TextView fileName, @NonNull ImageView icon,
      @NonNull LinearLayout messageContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull TextView open, @NonNull LinearLayout openForm,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView titleTemplate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.dueDate = dueDate;
    this.fileName = fileName;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.open = open;
    this.openForm = openForm;
    this.time = time;
    this.title = title;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFormSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFormSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the root's layout_ attributes become params for that parent
    // type; whether the root is added is decided below.
    View root = inflater.inflate(R.layout.message_form_someone, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFormSomeoneBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id holding the ID of the lookup that
    // failed. Lookups run in the order written, so when several views are missing, the first one
    // in this order is the one reported.
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(com.ekocustom.ascender.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      LinearLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(R.id.due_date);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      // The icon and title IDs come from com.syvavia.R, not this module's R, so these lookups
      // depend on those shared definitions.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(com.syvavia.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error below.
      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(R.id.name_container);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      id = R.id.open_form;
      LinearLayout openForm = rootView.findViewById(R.id.open_form);
      if (openForm == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_template;
      TextView titleTemplate = rootView.findViewById(R.id.title_template);
      if (titleTemplate == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail here because the same
      // cast already succeeded above.
      return new MessageFormSomeoneBinding((LinearLayout) rootView, avatar, bubble, bubbleMessage,
          dueDate, fileName, icon, messageContainer, name, nameContainer, open, openForm, time,
          title, titleTemplate);
    }
    // Throwing instead of returning null means a layout that no longer matches this binding fails
    // at bind time, not at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
