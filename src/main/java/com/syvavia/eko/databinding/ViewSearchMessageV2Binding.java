/*
 * Holds typed references to the views of the view_search_message_v2 layout so callers need no
 * repeated findViewById calls. Both inflate overloads end in bind. bind looks up each required
 * child in a fixed order and passes them all to the private constructor, so an instance exists
 * only when every lookup succeeded. The first id that cannot be found stops binding with a
 * NullPointerException that names that id. The root must be a LinearLayout, because bind casts it
 * to one in two places.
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

public final class ViewSearchMessageV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as searchMessageLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView searchArchivedTextview;

  @NonNull
  public final TextView searchMessageAuthorNameTextView;

  @NonNull
  public final RelativeLayout searchMessageContainer;

  @NonNull
  public final TextView searchMessageDataTextView;

  @NonNull
  public final ImageView searchMessageGroupIconImageView;

  @NonNull
  public final ShapeableImageView searchMessageGroupImageView;

  @NonNull
  public final RelativeLayout searchMessageGroupLayout;

  @NonNull
  public final TextView searchMessageGroupNameTextView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field is the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout searchMessageLayout;

  @NonNull
  public final TextView searchMessageThreadNameTextView;

  @NonNull
  public final TextView searchMessageTimeTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ViewSearchMessageV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView searchArchivedTextview,
      @NonNull TextView searchMessageAuthorNameTextView,
      @NonNull RelativeLayout searchMessageContainer, @NonNull TextView searchMessageDataTextView,
      @NonNull ImageView searchMessageGroupIconImageView,
      @NonNull ShapeableImageView searchMessageGroupImageView,
      @NonNull RelativeLayout searchMessageGroupLayout,
      @NonNull TextView searchMessageGroupNameTextView, @NonNull LinearLayout searchMessageLayout,
      @NonNull TextView searchMessageThreadNameTextView,
      @NonNull TextView searchMessageTimeTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.searchArchivedTextview = searchArchivedTextview;
    this.searchMessageAuthorNameTextView = searchMessageAuthorNameTextView;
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
  public static ViewSearchMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When inflate attaches the view itself it returns the
    // parent, not the new view, so attaching is done by hand below and bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.view_search_message_v2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced directly, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMessageV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      // This id comes from the com.ekocustom.ascender R class, not this module's R, so the layout
      // has to carry that id on the container.
      id = com.ekocustom.ascender.R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(com.ekocustom.ascender.R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.search_archived_textview;
      TextView searchArchivedTextview = rootView.findViewById(id);
      if (searchArchivedTextview == null) {
        break missingId;
      }

      id = R.id.search_message_author_name_text_view;
      TextView searchMessageAuthorNameTextView = rootView.findViewById(id);
      if (searchMessageAuthorNameTextView == null) {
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

      // Taken from the root without a lookup and without setting id. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs before the two remaining
      // ids are checked.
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

      // Reached only when all eleven findViewById calls returned non-null views.
      return new ViewSearchMessageV2Binding((LinearLayout) rootView, containerLayout,
          searchArchivedTextview, searchMessageAuthorNameTextView, searchMessageContainer,
          searchMessageDataTextView, searchMessageGroupIconImageView, searchMessageGroupImageView,
          searchMessageGroupLayout, searchMessageGroupNameTextView, searchMessageLayout,
          searchMessageThreadNameTextView, searchMessageTimeTextView);
    }
    // getResourceName gives the package:type/entry form. For example, if the time text view is
    // absent, id still holds search_message_time_text_view, and the message ends in
    // id/search_message_time_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
