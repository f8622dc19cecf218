/*
 * Binds the date display item, whose root is a RelativeLayout. bind finds two ImageViews and a
 * result TextView under that root and stores them with it in final fields. inflate builds
 * item_form_date_view, adds it to the parent only when asked and then calls bind, which throws a
 * NullPointerException naming the first of img_calendar, img_clear and txt_result that is missing.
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

public final class ItemFormDateViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike ItemFormDatepickerViewBinding whose root is a LinearLayout, so
   * getRoot returns a RelativeLayout and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView txtResult;

  private ItemFormDateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgClear, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgClear = imgClear;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind, and addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_form_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormDateViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_calendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // three lookups have passed.
      return new ItemFormDateViewBinding((RelativeLayout) rootView, imgCalendar, imgClear,
          txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
