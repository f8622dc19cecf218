package com.syvavia.voip.ui;

import android.os.Bundle;
import android.view.WindowManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the call screens: bound to their own lifecycle, shown over the lock screen and kept on,
 * since a ringing call may open them on a locked phone.
 */
public abstract class VoipActivity extends RxAppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
