// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): shows how many digits of the PIN are typed, one filled dot each.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PinCodeRoundView extends TextView {

    private int pinLength = 4;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        refresh(0);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        refresh(0);
    }

    public void refresh(int typed) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pinLength; i++) {
            dots.append(i < typed ? '\u25CF' : '\u25CB');
        }
        setText(dots);
    }
}
