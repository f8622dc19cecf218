/*
 * Binds the due-date item. bind locates a clear ImageView, a LinearLayout container, a calendar
 * ImageView and a TextView for the date under the root, and keeps them with the root in final
 * fields. The lookups run in the order clear_due_date, due_date_container, icon_calendar,
 * txt_due_date, and the first one that returns null is named in the NullPointerException that is
 * thrown instead of a result. inflate builds item_form_due_date_view and always ends in bind.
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

public final class ItemFormDueDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearDueDate;

  @NonNull
  public final LinearLayout dueDateContainer;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final TextView txtDueDate;

  private ItemFormDueDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearDueDate, @NonNull LinearLayout dueDateContainer,
      @NonNull ImageView iconCalendar, @NonNull TextView txtDueDate) {
    this.rootView = rootView;
    this.clearDueDate = clearDueDate;
    this.dueDateContainer = dueDateContainer;
    this.iconCalendar = iconCalendar;
    this.txtDueDate = txtDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormDueDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and must be added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormDueDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root comes back, and addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_due_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormDueDateViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.clear_due_date;
      ImageView clearDueDate = rootView.findViewById(id);
      if (clearDueDate == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      // due_date_container is searched for anywhere in the subtree, so the other three views may
      // sit inside it or beside it.
      LinearLayout dueDateContainer = rootView.findViewById(id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = R.id.icon_calendar;
      ImageView iconCalendar = rootView.findViewById(id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = rootView.findViewById(id);
      if (txtDueDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFormDueDateViewBinding((LinearLayout) rootView, clearDueDate, dueDateContainer,
          iconCalendar, txtDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
