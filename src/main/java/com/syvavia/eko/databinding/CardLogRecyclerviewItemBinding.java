/*
 * Holds typed references for a list row layout rooted at a LinearLayout: an avatar image, two text
 * views and an inner LinearLayout. inflate builds the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order and checks it for null before it constructs the binding.
 * The first missing id becomes the message of a NullPointerException.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardLogRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cardLogAvatarImageview;

  @NonNull
  public final TextView cardLogDataTextview;

  @NonNull
  public final TextView cardLogDateTextview;

  /**
   * Found by its own id inside the root, so it is a view separate from rootView unless the root
   * element itself carries that id.
   */
  @NonNull
  public final LinearLayout cardLogParent;

  private CardLogRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardLogAvatarImageview, @NonNull TextView cardLogDataTextview,
      @NonNull TextView cardLogDateTextview, @NonNull LinearLayout cardLogParent) {
    this.rootView = rootView;
    this.cardLogAvatarImageview = cardLogAvatarImageview;
    this.cardLogDataTextview = cardLogDataTextview;
    this.cardLogDateTextview = cardLogDateTextview;
    this.cardLogParent = cardLogParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params; the
    // addView below attaches the view, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.card_log_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLogRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_log_avatar_imageview;
      // A view that exists under this id but is not a RoundedImageView throws ClassCastException
      // instead of the missing-view exception.
      RoundedImageView cardLogAvatarImageview = (RoundedImageView) rootView.findViewById(id);
      if (cardLogAvatarImageview == null) {
        break missingId;
      }

      id = R.id.card_log_data_textview;
      TextView cardLogDataTextview = (TextView) rootView.findViewById(id);
      if (cardLogDataTextview == null) {
        break missingId;
      }

      id = R.id.card_log_date_textview;
      TextView cardLogDateTextview = (TextView) rootView.findViewById(id);
      if (cardLogDateTextview == null) {
        break missingId;
      }

      id = R.id.card_log_parent;
      LinearLayout cardLogParent = (LinearLayout) rootView.findViewById(id);
      if (cardLogParent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and it runs only after
      // all four lookups return non-null.
      return new CardLogRecyclerviewItemBinding((LinearLayout) rootView, cardLogAvatarImageview,
          cardLogDataTextview, cardLogDateTextview, cardLogParent);
    }
    // Example: if card_log_data_textview and card_log_parent are both absent, id holds
    // card_log_data_textview when the block exits, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
