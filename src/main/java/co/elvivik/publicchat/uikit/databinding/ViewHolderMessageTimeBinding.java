/*
 * Wraps the time strip, an icon and a time text view under a RelativeLayout. The sent-image,
 * sent-text and received-text bindings each build one from their time include. bind finds both
 * children, checking the icon first, and throws a NullPointerException naming whichever is missing
 * first.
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

public final class ViewHolderMessageTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Icon beside the timestamp; bind requires it, so a strip without it cannot be bound.
   */
  @NonNull
  public final AppCompatImageView viewHolderMessageIconImageView;

  @NonNull
  public final AppCompatTextView viewHolderMessageTimeTextView;

  private ViewHolderMessageTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderMessageIconImageView,
      @NonNull AppCompatTextView viewHolderMessageTimeTextView) {
    this.rootView = rootView;
    this.viewHolderMessageIconImageView = viewHolderMessageIconImageView;
    this.viewHolderMessageTimeTextView = viewHolderMessageTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the strip's own root rather than parent, so bind receives
    // the strip itself even when it is then added to parent.
    View root = inflater.inflate(R.layout.view_holder_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageTimeBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the failing lookup. If the icon is missing it reports the
    // icon id; if the icon is present but the time text is missing it reports the time text id.
    missingId: {
      id = R.id.view_holder_message_icon_image_view;
      AppCompatImageView viewHolderMessageIconImageView = rootView.findViewById(id);
      if (viewHolderMessageIconImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_message_time_text_view;
      AppCompatTextView viewHolderMessageTimeTextView = rootView.findViewById(id);
      if (viewHolderMessageTimeTextView == null) {
        break missingId;
      }

      // A root of another type raises ClassCastException here instead of the missing-view error.
      return new ViewHolderMessageTimeBinding((RelativeLayout) rootView,
          viewHolderMessageIconImageView, viewHolderMessageTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
