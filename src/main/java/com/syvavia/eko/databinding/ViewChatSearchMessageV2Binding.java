/*
 * Binds one message row of the chat search results to typed fields. Its LinearLayout root holds a
 * message container, a group area with icon, image and name, the message text, a thread name, a
 * time and an archived label. inflate builds the row, optionally adds it to a parent, and passes
 * the root to bind. bind fills the fields in the order they are declared, taking one of them from
 * the root itself rather than from a lookup. The first missing id ends binding with a
 * NullPointerException that carries its resource name, and no partial binding is ever returned.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewChatSearchMessageV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this view is required, so bind refuses a layout variant that leaves it
   * out, even though the label may only be needed for archived results.
   */
  @NonNull
  public final TextView searchArchivedTextview;

  @NonNull
  public final RelativeLayout searchMessageContainer;

  @NonNull
  public final TextView searchMessageDataTextView;

  @NonNull
  public final ImageView searchMessageGroupIconImageView;

  /**
   * A material ShapeableImageView, kept apart from the plain ImageView icon above; both must exist
   * in the row layout.
   */
  @NonNull
  public final ShapeableImageView searchMessageGroupImageView;

  @NonNull
  public final RelativeLayout searchMessageGroupLayout;

  @NonNull
  public final TextView searchMessageGroupNameTextView;

  /**
   * This is the root view, so it and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout searchMessageLayout;

  @NonNull
  public final TextView searchMessageThreadNameTextView;

  @NonNull
  public final TextView searchMessageTimeTextView;

  private ViewChatSearchMessageV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView searchArchivedTextview,
      @NonNull RelativeLayout searchMessageContainer,
      @NonNull TextView searchMessageDataTextView,
      @NonNull ImageView searchMessageGroupIconImageView,
      @NonNull ShapeableImageView searchMessageGroupImageView,
      @NonNull RelativeLayout searchMessageGroupLayout,
      @NonNull TextView searchMessageGroupNameTextView,
      @NonNull LinearLayout searchMessageLayout,
      @NonNull TextView searchMessageThreadNameTextView,
      @NonNull TextView searchMessageTimeTextView) {
    this.rootView = rootView;
    this.searchArchivedTextview = searchArchivedTextview;
    this.searchMessageContainer = searchMessageContainer;
    this.searchMessageDataTextView = searchMessageDataTextView;
    this.searchMessageGroupIconImageView = searchMessageGroupIconImageView;
    this.searchMessageGroupImageView = searchMessageGroupImageView;
    this.searchMessageGroupLayout = searchMessageGroupLayout;
    this.searchMessageGroupNameTextView = searchMessageGroupNameTextView;
    this.searchMessageLayout = searchMessageLayout;
    this.searchMessageThreadNameTextView = searchMessageThreadNameTextView;
    this.searchMessageTimeTextView = searchMessageTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatSearchMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatSearchMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and the view is not yet
    // attached.
    View root = inflater.inflate(R.layout.view_chat_search_message_v2, parent, false);
    // With attachToParent true, parent must not be null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatSearchMessageV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block jumps to the throw after it, with id holding the last id searched
    // for.
    missingId: {
      id = R.id.search_archived_textview;
      TextView searchArchivedTextview = rootView.findViewById(id);
      if (searchArchivedTextview == null) {
        break missingId;
      }

      id = R.id.search_message_container;
      RelativeLayout searchMessageContainer = rootView.findViewById(id);
      if (searchMessageContainer == null) {
        break missingId;
      }

      id = R.id.search_message_data_text_view;
      TextView searchMessageDataTextView = rootView.findViewById(id);
      if (searchMessageDataTextView == null) {
        break missingId;
      }

      id = R.id.search_message_group_icon_image_view;
      ImageView searchMessageGroupIconImageView = rootView.findViewById(id);
      if (searchMessageGroupIconImageView == null) {
        break missingId;
      }

      id = R.id.search_message_group_image_view;
      ShapeableImageView searchMessageGroupImageView = rootView.findViewById(id);
      if (searchMessageGroupImageView == null) {
        break missingId;
      }

      id = R.id.search_message_group_layout;
      RelativeLayout searchMessageGroupLayout = rootView.findViewById(id);
      if (searchMessageGroupLayout == null) {
        break missingId;
      }

      id = R.id.search_message_group_name_text_view;
      TextView searchMessageGroupNameTextView = rootView.findViewById(id);
      if (searchMessageGroupNameTextView == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here. That happens before the thread name and time lookups run, and so
      // before either of them can report a missing id.
      LinearLayout searchMessageLayout = (LinearLayout) rootView;

      id = R.id.search_message_thread_name_text_view;
      TextView searchMessageThreadNameTextView = rootView.findViewById(id);
      if (searchMessageThreadNameTextView == null) {
        break missingId;
      }

      id = R.id.search_message_time_text_view;
      TextView searchMessageTimeTextView = rootView.findViewById(id);
      if (searchMessageTimeTextView == null) {
        break missingId;
      }

      // The second LinearLayout cast of the same root cannot fail at this point, because the cast
      // above has already succeeded.
      return new ViewChatSearchMessageV2Binding((LinearLayout) rootView, searchArchivedTextview,
          searchMessageContainer, searchMessageDataTextView, searchMessageGroupIconImageView,
          searchMessageGroupImageView, searchMessageGroupLayout, searchMessageGroupNameTextView,
          searchMessageLayout, searchMessageThreadNameTextView, searchMessageTimeTextView);
    }
    // For example, a row layout missing search_message_time_text_view passes every earlier check
    // and the cast, then breaks at the final check, so that is the name shown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
