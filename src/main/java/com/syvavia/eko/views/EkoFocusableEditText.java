package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The poll option field of the topic composer; adds nothing to AppCompatEditText that its callers
 * use.
 */
public class EkoFocusableEditText extends AppCompatEditText {

  public EkoFocusableEditText(Context context) {
    super(context);
  }

  public EkoFocusableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EkoFocusableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
