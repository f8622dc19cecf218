/*
 * Binds the date row's result text, clear icon and calendar icon, and routes clicks on the clear
 * icon to onClickImageClear through a debouncing listener. There is no base binding here; unbind
 * releases the fields and the listener and may run only once.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormDateView_ViewBinding implements Unbinder {
  private FormDateView target;

  private View clearView;

  public FormDateView_ViewBinding(FormDateView target) {
    // The single-argument form searches the target view itself for the child ids.
    this(target, target);
  }

  public FormDateView_ViewBinding(final FormDateView target, View source) {
    this.target = target;

    target.textResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'textResult'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClickImageClear'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageClear();
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FormDateView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textResult = null;
    target.imgClear = null;
    target.imgCalendar = null;

    // The listener is detached before the reference is dropped.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
