/*
 * Binds the chat event bar layout, whose root is a CardView, to typed fields. These are a parent
 * LinearLayout, a persistent section with its text, a realtime section whose text and close icon
 * sits in its own container, and a topic icon. inflate builds the tree without attaching it, adds
 * it to the parent when asked, and passes it to bind. bind resolves the eight children in the
 * order the fields are declared. The constructor is private and bind throws on the first missing
 * id, so code that holds an instance can use every field without checking for null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewChatEventBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout chatEventBarParentView;

  @NonNull
  public final TextView chatEventBarPersistentTextview;

  @NonNull
  public final RelativeLayout chatEventBarPersistentView;

  @NonNull
  public final ImageView chatEventBarRealtimeCloseIcon;

  /**
   * This container is bound apart from the close icon it holds, and both must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final RelativeLayout chatEventBarRealtimeCloseIconContainer;

  @NonNull
  public final TextView chatEventBarRealtimeTextview;

  @NonNull
  public final RelativeLayout chatEventBarRealtimeView;

  @NonNull
  public final ImageView chatEventTopicIcon;

  private ViewChatEventBarBinding(@NonNull CardView rootView,
      @NonNull LinearLayout chatEventBarParentView,
      @NonNull TextView chatEventBarPersistentTextview,
      @NonNull RelativeLayout chatEventBarPersistentView,
      @NonNull ImageView chatEventBarRealtimeCloseIcon,
      @NonNull RelativeLayout chatEventBarRealtimeCloseIconContainer,
      @NonNull TextView chatEventBarRealtimeTextview,
      @NonNull RelativeLayout chatEventBarRealtimeView, @NonNull ImageView chatEventTopicIcon) {
    this.rootView = rootView;
    this.chatEventBarParentView = chatEventBarParentView;
    this.chatEventBarPersistentTextview = chatEventBarPersistentTextview;
    this.chatEventBarPersistentView = chatEventBarPersistentView;
    this.chatEventBarRealtimeCloseIcon = chatEventBarRealtimeCloseIcon;
    this.chatEventBarRealtimeCloseIconContainer = chatEventBarRealtimeCloseIconContainer;
    this.chatEventBarRealtimeTextview = chatEventBarRealtimeTextview;
    this.chatEventBarRealtimeView = chatEventBarRealtimeView;
    this.chatEventTopicIcon = chatEventTopicIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEventBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEventBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself rather than the
    // parent, and bind receives the CardView whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.view_chat_event_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEventBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and lands on the throw, with id naming the
    // view that could not be found.
    missingId: {
      id = R.id.chat_event_bar_parent_view;
      LinearLayout chatEventBarParentView = rootView.findViewById(id);
      if (chatEventBarParentView == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_persistent_textview;
      TextView chatEventBarPersistentTextview = rootView.findViewById(id);
      if (chatEventBarPersistentTextview == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_persistent_view;
      RelativeLayout chatEventBarPersistentView = rootView.findViewById(id);
      if (chatEventBarPersistentView == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_realtime_close_icon;
      ImageView chatEventBarRealtimeCloseIcon = rootView.findViewById(id);
      if (chatEventBarRealtimeCloseIcon == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_realtime_close_icon_container;
      RelativeLayout chatEventBarRealtimeCloseIconContainer = rootView.findViewById(id);
      if (chatEventBarRealtimeCloseIconContainer == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_realtime_textview;
      TextView chatEventBarRealtimeTextview = rootView.findViewById(id);
      if (chatEventBarRealtimeTextview == null) {
        break missingId;
      }

      id = R.id.chat_event_bar_realtime_view;
      RelativeLayout chatEventBarRealtimeView = rootView.findViewById(id);
      if (chatEventBarRealtimeView == null) {
        break missingId;
      }

      id = R.id.chat_event_topic_icon;
      ImageView chatEventTopicIcon = rootView.findViewById(id);
      if (chatEventTopicIcon == null) {
        break missingId;
      }

      // The CardView cast comes only after all eight children have been found. A layout with the
      // wrong root type therefore reports a missing id first, if it has one, and only otherwise
      // throws ClassCastException.
      return new ViewChatEventBarBinding((CardView) rootView, chatEventBarParentView,
          chatEventBarPersistentTextview, chatEventBarPersistentView, chatEventBarRealtimeCloseIcon,
          chatEventBarRealtimeCloseIconContainer, chatEventBarRealtimeTextview,
          chatEventBarRealtimeView, chatEventTopicIcon);
    }
    // For example, if the realtime close icon container is missing, the lookups before it have
    // succeeded, and the message names chat_event_bar_realtime_close_icon_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
