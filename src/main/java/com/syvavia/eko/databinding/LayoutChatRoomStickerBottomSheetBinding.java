/*
 * Binds the sticker bottom sheet layout. inflate creates the view tree and passes its root to
 * bind, which resolves the top line image and the sticker keyboard view by id. The root also fills
 * layoutBottomSheet, so that field and getRoot return the same RelativeLayout. A missing child
 * makes bind throw a NullPointerException that names the first id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerKeyboardViewV2;

public final class LayoutChatRoomStickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetTopLineImageview;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutBottomSheet;

  @NonNull
  public final StickerKeyboardViewV2 stickerViewV2;

  private LayoutChatRoomStickerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetTopLineImageview,
      @NonNull RelativeLayout layoutBottomSheet, @NonNull StickerKeyboardViewV2 stickerViewV2) {
    this.rootView = rootView;
    this.bottomSheetTopLineImageview = bottomSheetTopLineImageview;
    this.layoutBottomSheet = layoutBottomSheet;
    this.stickerViewV2 = stickerViewV2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_room_sticker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomStickerBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_top_line_imageview;
      ImageView bottomSheetTopLineImageview = rootView.findViewById(id);
      if (bottomSheetTopLineImageview == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view; the cast needs a
      // RelativeLayout root.
      RelativeLayout layoutBottomSheet = (RelativeLayout) rootView;

      id = R.id.sticker_view_v2;
      StickerKeyboardViewV2 stickerViewV2 = rootView.findViewById(id);
      if (stickerViewV2 == null) {
        break missingId;
      }

      // Example: when both lookups succeed, the binding holds four references but only three
      // distinct views, because rootView and layoutBottomSheet are the same object.
      return new LayoutChatRoomStickerBottomSheetBinding((RelativeLayout) rootView,
          bottomSheetTopLineImageview, layoutBottomSheet, stickerViewV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
