/*
 * Binds a layout whose root is a RelativeLayout holding thirteen children: image views, a floating
 * action button, an AnimatedFabFrameLayout, bar containers, a CardView sheet, a
 * DimOverlayFrameLayout, two text views and a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind looks up each child in a fixed order and returns a fully populated instance
 * only when all are present. Otherwise the first absent ID is named in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.AnimatedFabFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gordonwong.materialsheetfab.DimOverlayFrameLayout;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an instance exists.
 */
public final class ActivityUnlockForumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageview;

  @NonNull
  public final FloatingActionButton buttonCreateTopic;

  @NonNull
  public final AnimatedFabFrameLayout createChatFab;

  @NonNull
  public final RelativeLayout customBar;

  @NonNull
  public final RelativeLayout customBarBg;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView sheetCreateTopic;

  @NonNull
  public final DimOverlayFrameLayout sheetOverlay;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RecyclerView topicsRecylcerview;

  /**
   * Takes the root plus all twelve children in the order bind finds them; nothing here checks
   * them, because bind has already done so.
   */
  private ActivityUnlockForumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageview, @NonNull FloatingActionButton buttonCreateTopic,
      @NonNull AnimatedFabFrameLayout createChatFab, @NonNull RelativeLayout customBar,
      @NonNull RelativeLayout customBarBg, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull CardView sheetCreateTopic,
      @NonNull DimOverlayFrameLayout sheetOverlay, @NonNull TextView subtitleTextview,
      @NonNull TextView titleTextview, @NonNull RecyclerView topicsRecylcerview) {
    this.rootView = rootView;
    this.backgroundImageview = backgroundImageview;
    this.buttonCreateTopic = buttonCreateTopic;
    this.createChatFab = createChatFab;
    this.customBar = customBar;
    this.customBarBg = customBarBg;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.sheetCreateTopic = sheetCreateTopic;
    this.sheetOverlay = sheetOverlay;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
    this.topicsRecylcerview = topicsRecylcerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind requires; attaching
    // is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unlock_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockForumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides what is reported: if both background_imageview and
      // title_textview are absent, only background_imageview appears in the message.
      id = R.id.background_imageview;
      ImageView backgroundImageview = (ImageView) rootView.findViewById(id);
      if (backgroundImageview == null) {
        break missingId;
      }

      id = R.id.button_create_topic;
      // findViewById returns a plain View, so a view of another type under this ID throws
      // ClassCastException here rather than the NullPointerException below.
      FloatingActionButton buttonCreateTopic = (FloatingActionButton) rootView.findViewById(id);
      if (buttonCreateTopic == null) {
        break missingId;
      }

      id = R.id.create_chat_fab;
      // Same lookup-and-cast pattern as the other children, with the layout's
      // AnimatedFabFrameLayout as the target type.
      AnimatedFabFrameLayout createChatFab = (AnimatedFabFrameLayout) rootView.findViewById(id);
      if (createChatFab == null) {
        break missingId;
      }

      id = R.id.custom_bar;
      RelativeLayout customBar = (RelativeLayout) rootView.findViewById(id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.custom_bar_bg;
      RelativeLayout customBarBg = (RelativeLayout) rootView.findViewById(id);
      if (customBarBg == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.sheet_create_topic;
      CardView sheetCreateTopic = (CardView) rootView.findViewById(id);
      if (sheetCreateTopic == null) {
        break missingId;
      }

      id = R.id.sheet_overlay;
      // Same pattern again, cast to DimOverlayFrameLayout from the materialsheetfab library.
      DimOverlayFrameLayout sheetOverlay = (DimOverlayFrameLayout) rootView.findViewById(id);
      if (sheetOverlay == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = (TextView) rootView.findViewById(id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = (TextView) rootView.findViewById(id);
      if (titleTextview == null) {
        break missingId;
      }

      // Last child to be checked, so its absence is reported only when all eleven earlier lookups
      // succeeded.
      id = R.id.topics_recylcerview;
      RecyclerView topicsRecylcerview = (RecyclerView) rootView.findViewById(id);
      if (topicsRecylcerview == null) {
        break missingId;
      }

      // Only at this point is the root cast; a root that is not a RelativeLayout throws
      // ClassCastException after all children were found.
      return new ActivityUnlockForumBinding((RelativeLayout) rootView, backgroundImageview,
          buttonCreateTopic, createChatFab, customBar, customBarBg, imageView8, imageView9,
          sheetCreateTopic, sheetOverlay, subtitleTextview, titleTextview, topicsRecylcerview);
    }
    // Reached only by a break; id is the ID of the failing lookup, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
