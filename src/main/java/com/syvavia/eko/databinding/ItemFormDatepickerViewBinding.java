/*
 * Binds the date picker item. bind looks up a FormCommentView, a calendar ImageView, a clear
 * ImageView and a result TextView under the root, then stores them with the root, cast to
 * LinearLayout, in final fields. It uses the same img_calendar, img_clear and txt_result ids as
 * ItemFormDateViewBinding, and adds comment_response and a LinearLayout root. inflate creates
 * item_form_datepicker_view and passes it through bind, so any absent id stops construction with a
 * NullPointerException that names it.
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
import com.syvavia.form.views.FormCommentView;

public final class ItemFormDatepickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView txtResult;

  private ItemFormDatepickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgClear, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.imgCalendar = imgCalendar;
    this.imgClear = imgClear;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormDatepickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormDatepickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_form_datepicker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormDatepickerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_response;
      // Checked first, so a missing comment_response is the one reported even when later ids are
      // also absent.
      FormCommentView commentResponse = rootView.findViewById(id);
      if (commentResponse == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemFormDatepickerViewBinding((LinearLayout) rootView, commentResponse, imgCalendar,
          imgClear, txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
