/*
 * Connects PinLockActivity's fields and handlers to the views in its layout. The constructor looks
 * up each required view by id, casts it to the field's type, and attaches click and checked-change
 * listeners that forward to the activity's methods. It keeps the views that have listeners so that
 * unbind can detach those listeners, clear the activity's fields and then let the base class
 * release its own bindings.
 */
package com.syvavia.crypto.pinlock.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public class PinLockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PinLockActivity target;
  private View changePinView;
  private View turnOffPinView;
  private View fingerprintSwitchView;

  public PinLockActivity_ViewBinding(PinLockActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PinLockActivity_ViewBinding(final PinLockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_pin_code, "field 'changePin' and method 'onClickChangePassword'");
    target.changePin = Utils.castView(view, R.id.change_pin_code, "field 'changePin'", TextView.class);
    changePinView = view;
    // A debouncing listener drops further clicks that arrive right after one has been handled, so
    // a double tap does not open the setting screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_off_pin_code, "field 'turnOffPin' and method 'onClickTurnOff'");
    target.turnOffPin = Utils.castView(view, R.id.turn_off_pin_code, "field 'turnOffPin'", TextView.class);
    turnOffPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurnOff();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.unlockFingerprintView = Utils.findRequiredViewAsType(source, R.id.unlock_fingerprint_view, "field 'unlockFingerprintView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_switch, "field 'fingerprintSwitch' and method 'onPinLockSwithchChange'");
    target.fingerprintSwitch = Utils.castView(view, R.id.fingerprint_switch, "field 'fingerprintSwitch'", SwitchCompat.class);
    fingerprintSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPinLockSwithchChange(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PinLockActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePin = null;
    target.turnOffPin = null;
    target.toolbar = null;
    target.unlockFingerprintView = null;
    target.fingerprintSwitch = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    changePinView.setOnClickListener(null);
    changePinView = null;
    turnOffPinView.setOnClickListener(null);
    turnOffPinView = null;
    ((CompoundButton) fingerprintSwitchView).setOnCheckedChangeListener(null);
    fingerprintSwitchView = null;

    super.unbind();
  }
}
