/*
 * Holds typed references to the seven named views of a commendation row whose root is a
 * RelativeLayout. Among them are a CommendBorderView and two VariableWeightTextViews. inflate
 * builds the layout detached, adds it to the parent only when asked, then bind looks each view up
 * by id. The result is either a binding with every field non-null, or a NullPointerException
 * naming the first view that was not found.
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
import com.syvavia.eko.views.CommendBorderView;
import com.syvavia.eko.views.VariableWeightTextView;

public final class ItemUserCommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommendBorderView avatar;

  @NonNull
  public final VariableWeightTextView category;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readCommendation;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final VariableWeightTextView time;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemUserCommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull CommendBorderView avatar, @NonNull VariableWeightTextView category,
      @NonNull LinearLayout dataContainer, @NonNull TextView name,
      @NonNull TextView readCommendation, @NonNull ImageView sticker,
      @NonNull VariableWeightTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.category = category;
    this.dataContainer = dataContainer;
    this.name = name;
    this.readCommendation = readCommendation;
    this.sticker = sticker;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the inflated root itself and not the parent; parent
    // is only used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_user_commendation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommendationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order avatar, category, dataContainer, name, readCommendation, sticker,
    // time. Only the first missing view is reported, because the views after it are never looked
    // up.
    missingId: {
      id = R.id.avatar;
      // findViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CommendBorderView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.category;
      VariableWeightTextView category = rootView.findViewById(R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = rootView.findViewById(R.id.dataContainer);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.readCommendation;
      TextView readCommendation = rootView.findViewById(R.id.readCommendation);
      if (readCommendation == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(R.id.sticker);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.time;
      VariableWeightTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemUserCommendationBinding((RelativeLayout) rootView, avatar, category,
          dataContainer, name, readCommendation, sticker, time);
    }
    // The resource name in package:type/name form turns the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
