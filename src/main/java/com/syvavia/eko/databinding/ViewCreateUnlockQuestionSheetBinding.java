/*
 * Binds the view_create_unlock_question_sheet layout, exposing the RelativeLayout root and twelve
 * child views: three image views, three RelativeLayout sections and six text views. Inflation
 * always produces a detached root, adds it to a parent if asked, and then defers to bind. bind
 * looks up the children one by one in field order and stops at the first absent id, naming it in a
 * NullPointerException. Only a complete set of twelve reaches the constructor. The root is exposed
 * both by getRoot and by the createLayout field.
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

public final class ViewCreateUnlockQuestionSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the root itself by bind, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout createLayout;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final RelativeLayout pollSheet;

  @NonNull
  public final RelativeLayout questionSheet;

  @NonNull
  public final RelativeLayout shareSheet;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Private, and called only by bind after all twelve lookups succeed, so no field of a
   * constructed binding is ever null.
   */
  private ViewCreateUnlockQuestionSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout createLayout, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull RelativeLayout pollSheet, @NonNull RelativeLayout questionSheet,
      @NonNull RelativeLayout shareSheet, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.createLayout = createLayout;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.pollSheet = pollSheet;
    this.questionSheet = questionSheet;
    this.shareSheet = shareSheet;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateUnlockQuestionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateUnlockQuestionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_create_unlock_question_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateUnlockQuestionSheetBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first miss ends the block. For example, if imageView19
    // through shareSheet are found but textView14 is absent, id equals R.id.textView14 at the
    // break, and textView15 to textView19 are never searched.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of any missing-view report.
      RelativeLayout createLayout = (RelativeLayout) rootView;

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      // The result is cast to the assigned type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than reaching the null check.
      id = R.id.poll_sheet;
      RelativeLayout pollSheet = rootView.findViewById(id);
      if (pollSheet == null) {
        break missingId;
      }

      id = R.id.question_sheet;
      RelativeLayout questionSheet = rootView.findViewById(id);
      if (questionSheet == null) {
        break missingId;
      }

      id = R.id.share_sheet;
      RelativeLayout shareSheet = rootView.findViewById(id);
      if (shareSheet == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      return new ViewCreateUnlockQuestionSheetBinding((RelativeLayout) rootView, createLayout,
          imageView19, imageView20, imageView21, pollSheet, questionSheet, shareSheet, textView14,
          textView15, textView16, textView17, textView18, textView19);
    }
    // Reached only by break, with id still set to the lookup that failed, so the message names
    // exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
