/*
 * Binds the empty search result layout, rooted in a ConstraintLayout, exposing its icon, message
 * and title views. Both inflate overloads end in bind, which finds the icon, message and title in
 * that order and throws naming the first one missing. searchEmptyStageLayout is the root itself,
 * so a built instance has every field set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutSearchEmptyStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchEmptyStageIcon;

  /**
   * Holds the same object as rootView, because bind assigns the root to it rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout searchEmptyStageLayout;

  @NonNull
  public final TextView searchEmptyStageMessage;

  @NonNull
  public final TextView searchEmptyStageTitle;

  private LayoutSearchEmptyStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchEmptyStageIcon,
      @NonNull ConstraintLayout searchEmptyStageLayout,
      @NonNull TextView searchEmptyStageMessage, @NonNull TextView searchEmptyStageTitle) {
    this.rootView = rootView;
    this.searchEmptyStageIcon = searchEmptyStageIcon;
    this.searchEmptyStageLayout = searchEmptyStageLayout;
    this.searchEmptyStageMessage = searchEmptyStageMessage;
    this.searchEmptyStageTitle = searchEmptyStageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called without attaching so it returns the ConstraintLayout root that bind
    // expects; the parent is still passed so the root gets layout params suited to it, and
    // attachment follows only when requested.
    View root = inflater.inflate(R.layout.layout_search_empty_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyStageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID not found; the exception
    // reports only that first missing view.
    missingId: {
      // All three child IDs are read from the com.ekocustom.ascender R class.
      id = com.ekocustom.ascender.R.id.search_empty_stage_icon;
      ImageView searchEmptyStageIcon = rootView.findViewById(com.ekocustom.ascender.R.id.search_empty_stage_icon);
      if (searchEmptyStageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout searchEmptyStageLayout = (ConstraintLayout) rootView;

      id = com.ekocustom.ascender.R.id.search_empty_stage_message;
      TextView searchEmptyStageMessage = rootView.findViewById(com.ekocustom.ascender.R.id.search_empty_stage_message);
      if (searchEmptyStageMessage == null) {
        break missingId;
      }

      // The title is checked after the message, so if both are absent the exception names the
      // message.
      id = com.ekocustom.ascender.R.id.search_empty_stage_title;
      TextView searchEmptyStageTitle = rootView.findViewById(com.ekocustom.ascender.R.id.search_empty_stage_title);
      if (searchEmptyStageTitle == null) {
        break missingId;
      }

      return new LayoutSearchEmptyStageBinding((ConstraintLayout) rootView, searchEmptyStageIcon,
          searchEmptyStageLayout, searchEmptyStageMessage, searchEmptyStageTitle);
    }
    // getResourceName supplies the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
