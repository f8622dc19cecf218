/*
 * Binds the view_search_message layout to typed fields for its thread, group and archived labels,
 * its data and time text, and its group image and icon. The LinearLayout root is exposed both by
 * getRoot and as searchMessageLayout. The inflate overloads create the layout and hand its root to
 * bind. bind resolves every other field by ID in order and either returns a complete holder or
 * throws naming the first absent view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewSearchMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the lower-case v of its layout ID, search_archived_textview, unlike the
   * other text view fields.
   */
  @NonNull
  public final TextView searchArchivedTextview;

  @NonNull
  public final TextView searchMessageDataTextView;

  @NonNull
  public final ImageView searchMessageGroupIconImageView;

  /**
   * This field uses RoundedImageView from the roundedimageview library, so the layout must declare
   * that class for this ID.
   */
  @NonNull
  public final RoundedImageView searchMessageGroupImageView;

  @NonNull
  public final RelativeLayout searchMessageGroupLayout;

  @NonNull
  public final TextView searchMessageGroupNameTextView;

  /**
   * This is not a separate child but the same object as the root.
   */
  @NonNull
  public final LinearLayout searchMessageLayout;

  @NonNull
  public final TextView searchMessageThreadNameTextView;

  @NonNull
  public final TextView searchMessageTimeTextView;

  private ViewSearchMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchArchivedTextview, @NonNull TextView searchMessageDataTextView,
      @NonNull ImageView searchMessageGroupIconImageView,
      @NonNull RoundedImageView searchMessageGroupImageView,
      @NonNull RelativeLayout searchMessageGroupLayout,
      @NonNull TextView searchMessageGroupNameTextView, @NonNull LinearLayout searchMessageLayout,
      @NonNull TextView searchMessageThreadNameTextView,
      @NonNull TextView searchMessageTimeTextView) {
    this.rootView = rootView;
    this.searchArchivedTextview = searchArchivedTextview;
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
  public static ViewSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params, while attach stays false. The
    // addView below then attaches on request, so bind always gets the layout's root. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so leaving the block by break carries the ID that failed.
    // Lookups after a failure never run.
    missingId: {
      id = R.id.search_archived_textview;
      TextView searchArchivedTextview = rootView.findViewById(id);
      if (searchArchivedTextview == null) {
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
      // The lookup is typed as RoundedImageView. A view with this ID but another class throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView searchMessageGroupImageView = rootView.findViewById(id);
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

      // The root is used as this field without a search, even though it sits between lookups. This
      // cast throws ClassCastException if the root is not a LinearLayout.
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

      // The constructor takes six TextViews by position. Reordering, for example, the thread-name
      // and time arguments would compile but bind each field to the other view.
      return new ViewSearchMessageBinding((LinearLayout) rootView, searchArchivedTextview,
          searchMessageDataTextView, searchMessageGroupIconImageView, searchMessageGroupImageView,
          searchMessageGroupLayout, searchMessageGroupNameTextView, searchMessageLayout,
          searchMessageThreadNameTextView, searchMessageTimeTextView);
    }
    // For example, if search_message_time_text_view is absent, every earlier lookup succeeds, and
    // id holds that ID when its name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
