/*
 * Wraps the view_holder_easy_bottom_sheet layout, a RelativeLayout root holding seven children: a
 * badge image, an icon image, a fallback icon text, a radio button, and subtitle, tag and title
 * texts. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing view to bind; both paths end in bind. bind resolves each child by id in a fixed order
 * and only builds the wrapper when all seven resolve. Otherwise it throws a NullPointerException
 * naming the first id that was absent.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewHolderEasyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewHolderEasyBottomSheetBadge;

  @NonNull
  public final AppCompatTextView viewHolderEasyBottomSheetFallbackIconTextView;

  @NonNull
  public final ShapeableImageView viewHolderEasyBottomSheetIconImageView;

  @NonNull
  public final AppCompatRadioButton viewHolderEasyBottomSheetRadioButton;

  @NonNull
  public final AppCompatTextView viewHolderEasyBottomSheetSubtitleTextView;

  @NonNull
  public final AppCompatTextView viewHolderEasyBottomSheetTagView;

  @NonNull
  public final AppCompatTextView viewHolderEasyBottomSheetTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * once the object exists.
   */
  private ViewHolderEasyBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewHolderEasyBottomSheetBadge,
      @NonNull AppCompatTextView viewHolderEasyBottomSheetFallbackIconTextView,
      @NonNull ShapeableImageView viewHolderEasyBottomSheetIconImageView,
      @NonNull AppCompatRadioButton viewHolderEasyBottomSheetRadioButton,
      @NonNull AppCompatTextView viewHolderEasyBottomSheetSubtitleTextView,
      @NonNull AppCompatTextView viewHolderEasyBottomSheetTagView,
      @NonNull AppCompatTextView viewHolderEasyBottomSheetTitleTextView) {
    this.rootView = rootView;
    this.viewHolderEasyBottomSheetBadge = viewHolderEasyBottomSheetBadge;
    this.viewHolderEasyBottomSheetFallbackIconTextView = viewHolderEasyBottomSheetFallbackIconTextView;
    this.viewHolderEasyBottomSheetIconImageView = viewHolderEasyBottomSheetIconImageView;
    this.viewHolderEasyBottomSheetRadioButton = viewHolderEasyBottomSheetRadioButton;
    this.viewHolderEasyBottomSheetSubtitleTextView = viewHolderEasyBottomSheetSubtitleTextView;
    this.viewHolderEasyBottomSheetTagView = viewHolderEasyBottomSheetTagView;
    this.viewHolderEasyBottomSheetTitleTextView = viewHolderEasyBottomSheetTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEasyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEasyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view; passing the parent still
    // lets the inflater shape its layout params.
    View root = inflater.inflate(R.layout.view_holder_easy_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers that attach must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEasyBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups run in the order badge, fallback icon, icon, radio button, subtitle, tag, title; the
    // first one that comes back null ends the block. For example, if both the tag and title views
    // are absent, the message names the tag id, because the title lookup is never reached.
    missingId: {
      id = R.id.view_holder_easy_bottom_sheet_badge;
      // findViewById searches rootView and all of its descendants, and returns the first match if
      // an id occurs more than once.
      ImageView viewHolderEasyBottomSheetBadge = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetBadge == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_fallback_icon_text_view;
      AppCompatTextView viewHolderEasyBottomSheetFallbackIconTextView = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetFallbackIconTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_icon_image_view;
      ShapeableImageView viewHolderEasyBottomSheetIconImageView = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetIconImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_radio_button;
      AppCompatRadioButton viewHolderEasyBottomSheetRadioButton = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetRadioButton == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_subtitle_text_view;
      AppCompatTextView viewHolderEasyBottomSheetSubtitleTextView = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_tag_view;
      AppCompatTextView viewHolderEasyBottomSheetTagView = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetTagView == null) {
        break missingId;
      }

      id = R.id.view_holder_easy_bottom_sheet_title_text_view;
      AppCompatTextView viewHolderEasyBottomSheetTitleTextView = rootView.findViewById(id);
      if (viewHolderEasyBottomSheetTitleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewHolderEasyBottomSheetBinding((RelativeLayout) rootView,
          viewHolderEasyBottomSheetBadge, viewHolderEasyBottomSheetFallbackIconTextView,
          viewHolderEasyBottomSheetIconImageView, viewHolderEasyBottomSheetRadioButton,
          viewHolderEasyBottomSheetSubtitleTextView, viewHolderEasyBottomSheetTagView,
          viewHolderEasyBottomSheetTitleTextView);
    }
    // "id" still holds the id that failed, and getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
