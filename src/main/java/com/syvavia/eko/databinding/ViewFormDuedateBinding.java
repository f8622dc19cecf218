/*
 * Binds the view_form_duedate layout, whose LinearLayout root is also exposed as dueDateView next
 * to a due date icon and text. bind finds the icon and text by id and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewFormDuedateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dueDateIcon;

  @NonNull
  public final TextView dueDateText;

  /**
   * The same object as the root returned by getRoot; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout dueDateView;

  private ViewFormDuedateBinding(@NonNull LinearLayout rootView, @NonNull ImageView dueDateIcon,
      @NonNull TextView dueDateText, @NonNull LinearLayout dueDateView) {
    this.rootView = rootView;
    this.dueDateIcon = dueDateIcon;
    this.dueDateText = dueDateText;
    this.dueDateView = dueDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDuedateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormDuedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_form_duedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormDuedateBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.due_date_icon;
      ImageView dueDateIcon = rootView.findViewById(R.id.due_date_icon);
      if (dueDateIcon == null) {
        break missingId;
      }

      id = R.id.due_date_text;
      TextView dueDateText = rootView.findViewById(R.id.due_date_text);
      if (dueDateText == null) {
        break missingId;
      }

      // The root cast to LinearLayout is reached only after both lookups succeed. So a wrong root
      // type with a missing icon still reports the missing id.
      LinearLayout dueDateView = (LinearLayout) rootView;

      return new ViewFormDuedateBinding((LinearLayout) rootView, dueDateIcon, dueDateText,
          dueDateView);
    }
    // For example, if due_date_text is absent, id was set to R.id.due_date_text just before the
    // lookup, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
