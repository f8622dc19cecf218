/*
 * Wraps the message_text_translation_box layout so its children are reached through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which resolves all seven children once and passes them to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. The binding only holds references
 * and adds no behaviour, so each field belongs to the one tree it was made from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;

public final class MessageTextTranslationBoxBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout translationBottomGradient;

  @NonNull
  public final TextView translationDescription;

  @NonNull
  public final ImageView translationIcon;

  @NonNull
  public final LinearLayout translationInfo;

  @NonNull
  public final TextViewWithInlineTailHint translationMessage;

  @NonNull
  public final TextView translationReadMore;

  @NonNull
  public final RelativeLayout translationTop;

  /**
   * Private so that instances come only from bind, after every child has been checked to be
   * non-null.
   */
  private MessageTextTranslationBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout translationBottomGradient,
      @NonNull TextView translationDescription, @NonNull ImageView translationIcon,
      @NonNull LinearLayout translationInfo, @NonNull TextViewWithInlineTailHint translationMessage,
      @NonNull TextView translationReadMore, @NonNull RelativeLayout translationTop) {
    this.rootView = rootView;
    this.translationBottomGradient = translationBottomGradient;
    this.translationDescription = translationDescription;
    this.translationIcon = translationIcon;
    this.translationInfo = translationInfo;
    this.translationMessage = translationMessage;
    this.translationReadMore = translationReadMore;
    this.translationTop = translationTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextTranslationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextTranslationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs, while a given parent still supplies layout params. attachToParent true
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.message_text_translation_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextTranslationBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.translation_bottom_gradient;
      RelativeLayout translationBottomGradient = rootView.findViewById(id);
      if (translationBottomGradient == null) {
        break missingId;
      }

      id = R.id.translation_description;
      TextView translationDescription = rootView.findViewById(id);
      if (translationDescription == null) {
        break missingId;
      }

      id = R.id.translation_icon;
      ImageView translationIcon = rootView.findViewById(id);
      if (translationIcon == null) {
        break missingId;
      }

      id = R.id.translation_info;
      LinearLayout translationInfo = rootView.findViewById(id);
      if (translationInfo == null) {
        break missingId;
      }

      id = R.id.translation_message;
      TextViewWithInlineTailHint translationMessage = rootView.findViewById(id);
      if (translationMessage == null) {
        break missingId;
      }

      id = R.id.translation_read_more;
      TextView translationReadMore = rootView.findViewById(id);
      if (translationReadMore == null) {
        break missingId;
      }

      id = R.id.translation_top;
      RelativeLayout translationTop = rootView.findViewById(id);
      if (translationTop == null) {
        break missingId;
      }

      return new MessageTextTranslationBoxBinding((LinearLayout) rootView,
          translationBottomGradient, translationDescription, translationIcon, translationInfo,
          translationMessage, translationReadMore, translationTop);
    }
    // id still holds the last id tried, so the message names the first missing child. For example,
    // with translation_icon absent, R.id.translation_icon is reported and translation_info and the
    // later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
