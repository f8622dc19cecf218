/*
 * Binds the date/time picker's three child views on top of the base binding and routes clicks on
 * the clear icon to onClickClear through a debouncing listener. unbind clears this class's fields
 * and listener first, then calls the base unbind, and may run only once.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormDateTimePickerView_ViewBinding extends FormBaseView_ViewBinding {
  private FormDateTimePickerView target;

  private View clearView;

  public FormDateTimePickerView_ViewBinding(FormDateTimePickerView target) {
    // The single-argument form searches the target view itself for the child ids.
    this(target, target);
  }

  public FormDateTimePickerView_ViewBinding(final FormDateTimePickerView target, View source) {
    super(target, source);

    this.target = target;

    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txtResult'", TextView.class);
    // The clear icon is looked up once and kept in clearView so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClickClear'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FormDateTimePickerView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.imgClear = null;
    target.imgCalendar = null;

    clearView.setOnClickListener(null);
    clearView = null;

    // The base unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
