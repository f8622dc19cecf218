/*
 * Binds the account row layout by keeping final references to its expand, icon and title views
 * under a LinearLayout root. inflate creates the tree without attaching it and hands it to bind.
 * bind looks up the three views in order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as an AppCompatImageView, so the view with this ID in the layout must be that class
   * or a subclass, whatever it is used for.
   */
  @NonNull
  public final AppCompatImageView viewAccountExpandButton;

  @NonNull
  public final AppCompatImageView viewAccountIconImageView;

  @NonNull
  public final AppCompatTextView viewAccountTitleTextView;

  private ViewAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewAccountExpandButton,
      @NonNull AppCompatImageView viewAccountIconImageView,
      @NonNull AppCompatTextView viewAccountTitleTextView) {
    this.rootView = rootView;
    this.viewAccountExpandButton = viewAccountExpandButton;
    this.viewAccountIconImageView = viewAccountIconImageView;
    this.viewAccountTitleTextView = viewAccountTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. Attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failure can report which view was absent.
    int id;
    // Each null result breaks here with id left at the missing view's ID. For example, a layout
    // without the title view fails after the expand and icon views were already found.
    missingId: {
      id = R.id.view_account_expand_button;
      AppCompatImageView viewAccountExpandButton = rootView.findViewById(id);
      if (viewAccountExpandButton == null) {
        break missingId;
      }

      id = R.id.view_account_icon_image_view;
      AppCompatImageView viewAccountIconImageView = rootView.findViewById(id);
      if (viewAccountIconImageView == null) {
        break missingId;
      }

      id = R.id.view_account_title_text_view;
      AppCompatTextView viewAccountTitleTextView = rootView.findViewById(id);
      if (viewAccountTitleTextView == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewAccountBinding((LinearLayout) rootView, viewAccountExpandButton,
          viewAccountIconImageView, viewAccountTitleTextView);
    }
    // Converts the failing ID to its resource name for the message, which needs the view's
    // Resources to know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
