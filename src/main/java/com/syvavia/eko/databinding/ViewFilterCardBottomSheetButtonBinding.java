/*
 * Binds R.layout.view_filter_card_bottom_sheet_button to typed fields: the LinearLayout root, an
 * apply button container, a cancel button container and the cancel button's text view. Either
 * inflate overload inflates the layout and hands it to bind. bind resolves the apply view, then
 * the cancel text, then the cancel container. On the first id with no matching view, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFilterCardBottomSheetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, so the apply view in the layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout cardFilterApplyButtonView;

  /**
   * Looked up on its own id, not through cardFilterCancelButtonView. It can therefore be anywhere
   * under the root.
   */
  @NonNull
  public final TextView cardFilterCancelButtonTextview;

  @NonNull
  public final RelativeLayout cardFilterCancelButtonView;

  /**
   * Private, so instances come only from bind, with all three views already found.
   */
  private ViewFilterCardBottomSheetButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardFilterApplyButtonView,
      @NonNull TextView cardFilterCancelButtonTextview,
      @NonNull RelativeLayout cardFilterCancelButtonView) {
    this.rootView = rootView;
    this.cardFilterApplyButtonView = cardFilterApplyButtonView;
    this.cardFilterCancelButtonTextview = cardFilterCancelButtonTextview;
    this.cardFilterCancelButtonView = cardFilterCancelButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCardBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_filter_apply_button_view;
      RelativeLayout cardFilterApplyButtonView = rootView.findViewById(id);
      if (cardFilterApplyButtonView == null) {
        break missingId;
      }

      // Checked second. If both this view and the apply view are missing, the message names
      // card_filter_apply_button_view.
      id = R.id.card_filter_cancel_button_textview;
      TextView cardFilterCancelButtonTextview = rootView.findViewById(id);
      if (cardFilterCancelButtonTextview == null) {
        break missingId;
      }

      id = R.id.card_filter_cancel_button_view;
      RelativeLayout cardFilterCancelButtonView = rootView.findViewById(id);
      if (cardFilterCancelButtonView == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException only
      // after all three lookups succeed.
      return new ViewFilterCardBottomSheetButtonBinding((LinearLayout) rootView,
          cardFilterApplyButtonView, cardFilterCancelButtonTextview, cardFilterCancelButtonView);
    }
    // id holds the id of the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
