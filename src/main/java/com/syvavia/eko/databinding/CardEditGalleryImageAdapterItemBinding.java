/*
 * Binds one gallery item layout with a RelativeLayout root, a count TextView, two RelativeLayout
 * checkbox states and a CardGalleryImageView. The inflate overloads create the tree and delegate
 * to bind. bind looks up all four children by ID in order and throws on the first one absent.
 * Otherwise it stores them in final fields that the caller reads directly.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.CardGalleryImageView;
import com.syvavia.eko.R;

public final class CardEditGalleryImageAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardEditGalleryCountTextview;

  /**
   * The empty and filled checkbox containers are separate required views, so the layout must
   * define both.
   */
  @NonNull
  public final RelativeLayout cardEditGalleryEmptyCheckbox;

  @NonNull
  public final RelativeLayout cardEditGalleryFilledCheckbox;

  @NonNull
  public final CardGalleryImageView cardEditGalleryImageview;

  private CardEditGalleryImageAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardEditGalleryCountTextview,
      @NonNull RelativeLayout cardEditGalleryEmptyCheckbox,
      @NonNull RelativeLayout cardEditGalleryFilledCheckbox,
      @NonNull CardGalleryImageView cardEditGalleryImageview) {
    this.rootView = rootView;
    this.cardEditGalleryCountTextview = cardEditGalleryCountTextview;
    this.cardEditGalleryEmptyCheckbox = cardEditGalleryEmptyCheckbox;
    this.cardEditGalleryFilledCheckbox = cardEditGalleryFilledCheckbox;
    this.cardEditGalleryImageview = cardEditGalleryImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditGalleryImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEditGalleryImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the root's layout params; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_edit_gallery_image_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditGalleryImageAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labelled block it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.card_edit_gallery_count_textview;
      TextView cardEditGalleryCountTextview = rootView.findViewById(R.id.card_edit_gallery_count_textview);
      if (cardEditGalleryCountTextview == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_empty_checkbox;
      RelativeLayout cardEditGalleryEmptyCheckbox = rootView.findViewById(R.id.card_edit_gallery_empty_checkbox);
      if (cardEditGalleryEmptyCheckbox == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_filled_checkbox;
      RelativeLayout cardEditGalleryFilledCheckbox = rootView.findViewById(R.id.card_edit_gallery_filled_checkbox);
      if (cardEditGalleryFilledCheckbox == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_imageview;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // CardGalleryImageView fails with ClassCastException rather than taking the missing-ID path.
      CardGalleryImageView cardEditGalleryImageview = rootView.findViewById(R.id.card_edit_gallery_imageview);
      if (cardEditGalleryImageview == null) {
        break missingId;
      }

      return new CardEditGalleryImageAdapterItemBinding((RelativeLayout) rootView,
          cardEditGalleryCountTextview, cardEditGalleryEmptyCheckbox, cardEditGalleryFilledCheckbox,
          cardEditGalleryImageview);
    }
    // Reached only through a break. For example, if only the filled checkbox is absent, the count
    // and empty-checkbox lookups pass, id holds card_edit_gallery_filled_checkbox, and the message
    // ends with ":id/card_edit_gallery_filled_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
