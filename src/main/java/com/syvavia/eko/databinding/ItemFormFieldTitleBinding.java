/*
 * Binds the form field title row. bind finds a warning ImageView, the TextView with id required
 * and a title TextView under the root, and stores them with the root in final fields.
 * ItemFormAttachmentViewBinding also calls bind on its included form_file_title view, so an id
 * missing here makes that outer bind fail too, with this layout's missing id in the message.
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

public final class ItemFormFieldTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private ItemFormFieldTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarning, @NonNull TextView required, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then wraps, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_form_field_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFieldTitleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_warning;
      // Lookups run img_warning, required, then title, and the first one missing is named in the
      // exception.
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = rootView.findViewById(id);
      if (required == null) {
        break missingId;
      }

      // title comes from the com.syvavia resource class, not com.syvavia.eko, so the layout must
      // reference that package's id.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFormFieldTitleBinding((LinearLayout) rootView, imgWarning, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
