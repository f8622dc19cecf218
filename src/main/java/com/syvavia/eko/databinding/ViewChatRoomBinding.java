/*
 * Binds the chat room layout to typed fields: a RelativeLayout root with an empty-message area and
 * its image, a forward button, the message RecyclerView, a scroll-down control and an audio
 * visualizer. Either inflate overload produces the root and passes it to bind. bind resolves the
 * six children in order and stops at the first one it cannot find. The private constructor is
 * reached only through bind, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.ScrollDown;
import com.syvavia.eko.R;
import com.syvavia.thread_.view.AudioVisualizer;

public final class ViewChatRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the spelling of its layout id, empty_meesage_view, and renaming the field
   * alone would not match the id lookup in bind.
   */
  @NonNull
  public final RelativeLayout emptyMeesageView;

  @NonNull
  public final ImageView emptyMessageImageView;

  @NonNull
  public final TextView viewChatRoomForwardButton;

  @NonNull
  public final RecyclerView viewChatRoomRecyclerView;

  @NonNull
  public final ScrollDown viewChatRoomScrollDownButton;

  @NonNull
  public final AudioVisualizer viewChatRoomVoiceVisualizer;

  private ViewChatRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyMeesageView, @NonNull ImageView emptyMessageImageView,
      @NonNull TextView viewChatRoomForwardButton,
      @NonNull RecyclerView viewChatRoomRecyclerView,
      @NonNull ScrollDown viewChatRoomScrollDownButton,
      @NonNull AudioVisualizer viewChatRoomVoiceVisualizer) {
    this.rootView = rootView;
    this.emptyMeesageView = emptyMeesageView;
    this.emptyMessageImageView = emptyMessageImageView;
    this.viewChatRoomForwardButton = viewChatRoomForwardButton;
    this.viewChatRoomRecyclerView = viewChatRoomRecyclerView;
    this.viewChatRoomScrollDownButton = viewChatRoomScrollDownButton;
    this.viewChatRoomVoiceVisualizer = viewChatRoomVoiceVisualizer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.empty_meesage_view;
      RelativeLayout emptyMeesageView = rootView.findViewById(id);
      if (emptyMeesageView == null) {
        break missingId;
      }

      id = R.id.empty_message_image_view;
      ImageView emptyMessageImageView = rootView.findViewById(id);
      if (emptyMessageImageView == null) {
        break missingId;
      }

      id = R.id.view_chat_room_forward_button;
      TextView viewChatRoomForwardButton = rootView.findViewById(id);
      if (viewChatRoomForwardButton == null) {
        break missingId;
      }

      id = R.id.view_chat_room_recycler_view;
      RecyclerView viewChatRoomRecyclerView = rootView.findViewById(id);
      if (viewChatRoomRecyclerView == null) {
        break missingId;
      }

      // ScrollDown and AudioVisualizer are found by id and assigned without a cast, so a view of
      // another class at these ids fails with ClassCastException, not with the missing-id error.
      id = R.id.view_chat_room_scroll_down_button;
      ScrollDown viewChatRoomScrollDownButton = rootView.findViewById(id);
      if (viewChatRoomScrollDownButton == null) {
        break missingId;
      }

      id = R.id.view_chat_room_voice_visualizer;
      AudioVisualizer viewChatRoomVoiceVisualizer = rootView.findViewById(id);
      if (viewChatRoomVoiceVisualizer == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens last, after all six children are known to
      // exist.
      return new ViewChatRoomBinding((RelativeLayout) rootView, emptyMeesageView,
          emptyMessageImageView, viewChatRoomForwardButton, viewChatRoomRecyclerView,
          viewChatRoomScrollDownButton, viewChatRoomVoiceVisualizer);
    }
    // For example, if only the voice visualizer is absent, the first five lookups pass, and the
    // message names view_chat_room_voice_visualizer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
