/*
 * Holds typed references to the icon, title and subtitle of an empty-state card, and to the
 * LinearLayout that is its root. inflate creates the layout detached, adds it to the parent only
 * when asked, then calls bind. bind looks up the three child views by id and throws a
 * NullPointerException naming the first one missing. emptyStageLayout is not looked up; it is the
 * root view itself, so both it and rootView refer to one object, and a change made through either
 * field affects the other.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutCardEmptyStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardEmptyStageIcon;

  @NonNull
  public final TextView cardEmptyStageSubtitleTextview;

  @NonNull
  public final TextView cardEmptyStageTitleTextview;

  @NonNull
  public final LinearLayout emptyStageLayout;

  private LayoutCardEmptyStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardEmptyStageIcon, @NonNull TextView cardEmptyStageSubtitleTextview,
      @NonNull TextView cardEmptyStageTitleTextview, @NonNull LinearLayout emptyStageLayout) {
    this.rootView = rootView;
    this.cardEmptyStageIcon = cardEmptyStageIcon;
    this.cardEmptyStageSubtitleTextview = cardEmptyStageSubtitleTextview;
    this.cardEmptyStageTitleTextview = cardEmptyStageTitleTextview;
    this.emptyStageLayout = emptyStageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardEmptyStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardEmptyStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the card's root, which bind needs and which
    // emptyStageLayout becomes.
    View root = inflater.inflate(R.layout.layout_card_empty_stage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardEmptyStageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in the order icon, subtitle, title; the first lookup that fails ends the
    // block and is the only view reported.
    missingId: {
      id = R.id.card_empty_stage_icon;
      ImageView cardEmptyStageIcon = rootView.findViewById(R.id.card_empty_stage_icon);
      if (cardEmptyStageIcon == null) {
        break missingId;
      }

      id = R.id.card_empty_stage_subtitle_textview;
      TextView cardEmptyStageSubtitleTextview = rootView.findViewById(R.id.card_empty_stage_subtitle_textview);
      if (cardEmptyStageSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.card_empty_stage_title_textview;
      TextView cardEmptyStageTitleTextview = rootView.findViewById(R.id.card_empty_stage_title_textview);
      if (cardEmptyStageTitleTextview == null) {
        break missingId;
      }

      // No lookup is done here, so this view cannot be reported missing; a root that is not a
      // LinearLayout fails instead with ClassCastException.
      LinearLayout emptyStageLayout = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as emptyStageLayout, so getRoot and
      // emptyStageLayout return the same view.
      return new LayoutCardEmptyStageBinding((LinearLayout) rootView, cardEmptyStageIcon,
          cardEmptyStageSubtitleTextview, cardEmptyStageTitleTextview, emptyStageLayout);
    }
    // The missing id is turned into its package:type/name form, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
