/*
 * Holds direct references to four children of the multi-user info item: a due-date text, its
 * container, a calendar image and a user container. A caller either inflates the layout or passes
 * an existing root to bind. bind checks each id in order and either returns a binding with all
 * fields filled or throws a NullPointerException naming the missing id.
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

/**
 * Instances are built only by bind, through the private constructor. Every field is final and
 * non-null once construction finishes.
 */
public final class FormInfoMultiUserViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout dueDateContainer;

  @NonNull
  public final ImageView imgDueCalendar;

  @NonNull
  public final LinearLayout userContainer;

  private FormInfoMultiUserViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dueDate,
      @NonNull LinearLayout dueDateContainer, @NonNull ImageView imgDueCalendar,
      @NonNull LinearLayout userContainer) {
    this.rootView = rootView;
    this.dueDate = dueDate;
    this.dueDateContainer = dueDateContainer;
    this.imgDueCalendar = imgDueCalendar;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInfoMultiUserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInfoMultiUserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.form_info_multi_user_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the layout lacks img_due_calendar but has both due-date ids, the first two
   * lookups succeed. The third then breaks out with id set to R.id.img_due_calendar, and
   * user_container is never checked.
   */
  @NonNull
  public static FormInfoMultiUserViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      LinearLayout dueDateContainer = rootView.findViewById(id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = R.id.img_due_calendar;
      ImageView imgDueCalendar = rootView.findViewById(id);
      if (imgDueCalendar == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups have succeeded. A root of
      // another type throws ClassCastException at this point.
      return new FormInfoMultiUserViewItemBinding((LinearLayout) rootView, dueDate,
          dueDateContainer, imgDueCalendar, userContainer);
    }
    // id holds the id of the first failed lookup. getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
