/*
 * Wraps the view_holder_easy_bottom_sheet_v2 layout with a RelativeLayout root and the same seven
 * child fields as the first bottom sheet wrapper. Its bind looks up exactly the same view ids, so
 * two layouts can share one set of id names while differing in structure. Both inflate overloads
 * hand the inflated root to bind, which resolves the children one at a time and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewHolderEasyBottomSheetV2Binding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned a non-null view, so the fields never
   * hold null.
   */
  private ViewHolderEasyBottomSheetV2Binding(@NonNull RelativeLayout rootView,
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
  public static ViewHolderEasyBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEasyBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, happens on the next lines, so the
    // returned binding wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_holder_easy_bottom_sheet_v2, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEasyBottomSheetV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Each step stores the id before searching for it, so a break leaves the failing id in "id".
    // The order is badge, fallback icon, icon, radio button, subtitle, tag, title; for instance, a
    // layout lacking only the radio button fails on that id after three successful lookups.
    missingId: {
      id = R.id.view_holder_easy_bottom_sheet_badge;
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
      // The found view is assigned to a ShapeableImageView variable, so the view carrying this id
      // must be of that type, or the assignment throws ClassCastException.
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

      // Only reached once all seven ids have resolved; the root itself must still be a
      // RelativeLayout for the cast to succeed.
      return new ViewHolderEasyBottomSheetV2Binding((RelativeLayout) rootView,
          viewHolderEasyBottomSheetBadge, viewHolderEasyBottomSheetFallbackIconTextView,
          viewHolderEasyBottomSheetIconImageView, viewHolderEasyBottomSheetRadioButton,
          viewHolderEasyBottomSheetSubtitleTextView, viewHolderEasyBottomSheetTagView,
          viewHolderEasyBottomSheetTitleTextView);
    }
    // Resolves the failing id to its package:id/name form, so the exception text names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
