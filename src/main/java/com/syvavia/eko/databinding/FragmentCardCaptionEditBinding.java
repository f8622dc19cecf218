/*
 * Gathers the caption editing form's views under a ScrollView root: a title, an add and a cancel
 * control each paired with its text view, a delete image, an edit field and its container. inflate
 * creates the tree from the caption edit layout and calls bind. bind fetches the eight children in
 * declaration order and stops at the first one not found. It reports that id's resource name in a
 * NullPointerException, so each public field of a returned instance is filled.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentCardCaptionEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView captionTitleTextview;

  /**
   * The add and cancel controls are RelativeLayouts rather than buttons; their labels are the
   * separate text view fields that follow each of them.
   */
  @NonNull
  public final RelativeLayout cardAddCaptionButton;

  @NonNull
  public final TextView cardAddCaptionTextview;

  @NonNull
  public final RelativeLayout cardCancelCaptionButton;

  @NonNull
  public final TextView cardCancelCaptionTextview;

  @NonNull
  public final ImageView cardCaptionDeleteImageview;

  /**
   * Typed as MaterialEditText from the rengwuxian library, so the view under this id must be that
   * class or a subclass for the assignment to hold.
   */
  @NonNull
  public final MaterialEditText cardCaptionEdittext;

  @NonNull
  public final RelativeLayout cardCaptionEdittextContainer;

  /**
   * Private; instances come only from bind after all eight lookups have succeeded.
   */
  private FragmentCardCaptionEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView captionTitleTextview, @NonNull RelativeLayout cardAddCaptionButton,
      @NonNull TextView cardAddCaptionTextview,
      @NonNull RelativeLayout cardCancelCaptionButton,
      @NonNull TextView cardCancelCaptionTextview, @NonNull ImageView cardCaptionDeleteImageview,
      @NonNull MaterialEditText cardCaptionEdittext,
      @NonNull RelativeLayout cardCaptionEdittextContainer) {
    this.rootView = rootView;
    this.captionTitleTextview = captionTitleTextview;
    this.cardAddCaptionButton = cardAddCaptionButton;
    this.cardAddCaptionTextview = cardAddCaptionTextview;
    this.cardCancelCaptionButton = cardCancelCaptionButton;
    this.cardCancelCaptionTextview = cardCancelCaptionTextview;
    this.cardCaptionDeleteImageview = cardCaptionDeleteImageview;
    this.cardCaptionEdittext = cardCaptionEdittext;
    this.cardCaptionEdittextContainer = cardCaptionEdittextContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCaptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container,
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCaptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, addView does the attaching, and a
    // null parent would fail at that call.
    View root = inflater.inflate(R.layout.fragment_card_caption_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCaptionEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six of these ids come from com.ekocustom.ascender.R. card_add_caption_button and
      // card_caption_edittext_container use this module's R, so moving an id between layouts or
      // modules means changing both lines of its pair.
      TextView captionTitleTextview = rootView.findViewById(com.ekocustom.ascender.R.id.caption_title_textview);
      if (captionTitleTextview == null) {
        id = com.ekocustom.ascender.R.id.caption_title_textview;
        break missingId;
      }

      // One of the two lookups in this method that use this module's R.
      RelativeLayout cardAddCaptionButton = rootView.findViewById(R.id.card_add_caption_button);
      if (cardAddCaptionButton == null) {
        id = R.id.card_add_caption_button;
        break missingId;
      }

      TextView cardAddCaptionTextview = rootView.findViewById(com.ekocustom.ascender.R.id.card_add_caption_textview);
      if (cardAddCaptionTextview == null) {
        id = com.ekocustom.ascender.R.id.card_add_caption_textview;
        break missingId;
      }

      RelativeLayout cardCancelCaptionButton = rootView.findViewById(com.ekocustom.ascender.R.id.card_cancel_caption_button);
      if (cardCancelCaptionButton == null) {
        id = com.ekocustom.ascender.R.id.card_cancel_caption_button;
        break missingId;
      }

      TextView cardCancelCaptionTextview = rootView.findViewById(com.ekocustom.ascender.R.id.card_cancel_caption_textview);
      if (cardCancelCaptionTextview == null) {
        id = com.ekocustom.ascender.R.id.card_cancel_caption_textview;
        break missingId;
      }

      ImageView cardCaptionDeleteImageview = rootView.findViewById(com.ekocustom.ascender.R.id.card_caption_delete_imageview);
      if (cardCaptionDeleteImageview == null) {
        id = com.ekocustom.ascender.R.id.card_caption_delete_imageview;
        break missingId;
      }

      MaterialEditText cardCaptionEdittext = rootView.findViewById(com.ekocustom.ascender.R.id.card_caption_edittext);
      if (cardCaptionEdittext == null) {
        id = com.ekocustom.ascender.R.id.card_caption_edittext;
        break missingId;
      }

      // The last check, so its absence is reported only when every earlier view was found.
      RelativeLayout cardCaptionEdittextContainer = rootView.findViewById(R.id.card_caption_edittext_container);
      if (cardCaptionEdittextContainer == null) {
        id = R.id.card_caption_edittext_container;
        break missingId;
      }

      // The root must be a ScrollView; another root type fails this cast with ClassCastException.
      return new FragmentCardCaptionEditBinding((ScrollView) rootView, captionTitleTextview,
          cardAddCaptionButton, cardAddCaptionTextview, cardCancelCaptionButton,
          cardCancelCaptionTextview, cardCaptionDeleteImageview, cardCaptionEdittext,
          cardCaptionEdittextContainer);
    }
    // For example, if the title and add button are found but card_add_caption_textview is not, id
    // holds that ascender id. The message ends with its package:id/entry name, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
