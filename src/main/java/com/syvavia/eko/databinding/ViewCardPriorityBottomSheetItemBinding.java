/*
 * Binds the view_card_priority_bottom_sheet_item layout, a RelativeLayout root holding an icon, a
 * text view and a nested RelativeLayout. inflate builds the layout and passes its root to bind.
 * bind looks up those three children by id and throws on the first one missing. The fourth field
 * is the root itself, so it needs no lookup.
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
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewCardPriorityBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardBottomSheetPriorityItemIcon;

  @NonNull
  public final TextView cardBottomSheetPriorityItemText;

  @NonNull
  public final RelativeLayout chatSheetNew;

  /**
   * Refers to the root, not a child; it and rootView always hold the same object.
   */
  @NonNull
  public final RelativeLayout viewCardPriorityBottomSheetDialog;

  private ViewCardPriorityBottomSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBottomSheetPriorityItemIcon,
      @NonNull TextView cardBottomSheetPriorityItemText, @NonNull RelativeLayout chatSheetNew,
      @NonNull RelativeLayout viewCardPriorityBottomSheetDialog) {
    this.rootView = rootView;
    this.cardBottomSheetPriorityItemIcon = cardBottomSheetPriorityItemIcon;
    this.cardBottomSheetPriorityItemText = cardBottomSheetPriorityItemText;
    this.chatSheetNew = chatSheetNew;
    this.viewCardPriorityBottomSheetDialog = viewCardPriorityBottomSheetDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPriorityBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPriorityBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; attaching to a non-null
    // parent is done just below when requested.
    View root = inflater.inflate(R.layout.view_card_priority_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPriorityBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the id just tried and skips the return. For example, a missing
    // chat_sheet_new view leaves id as R.id.chat_sheet_new after the first two lookups succeed.
    missingId: {
      id = R.id.card_bottom_sheet_priority_item_icon;
      ImageView cardBottomSheetPriorityItemIcon = rootView.findViewById(id);
      if (cardBottomSheetPriorityItemIcon == null) {
        break missingId;
      }

      // This id must match the layout's id exactly, double underscore included, or the lookup
      // returns null and bind throws.
      id = R.id.card_bottom_sheet_priority__item_text;
      TextView cardBottomSheetPriorityItemText = rootView.findViewById(id);
      if (cardBottomSheetPriorityItemText == null) {
        break missingId;
      }

      id = R.id.chat_sheet_new;
      RelativeLayout chatSheetNew = rootView.findViewById(id);
      if (chatSheetNew == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewCardPriorityBottomSheetDialog = (RelativeLayout) rootView;

      return new ViewCardPriorityBottomSheetItemBinding((RelativeLayout) rootView,
          cardBottomSheetPriorityItemIcon, cardBottomSheetPriorityItemText, chatSheetNew,
          viewCardPriorityBottomSheetDialog);
    }
    // Resolves the first missing id to its resource name through the root's resources, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
