// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): the PIN keyboard, digits 1 to 9, 0 and a key that clears the last digit.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;

public class KeyboardView extends LinearLayout {

    public interface OnKeyboardClickListener {
        void onKeyboardClick(KeyboardButtonEnum button);
    }

    private static final String[][] ROWS = {
        {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "\u232B"}
    };

    private OnKeyboardClickListener listener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] keys : ROWS) {
            LinearLayout row = new LinearLayout(context);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                if (key.isEmpty()) {
                    button.setEnabled(false);
                } else {
                    final KeyboardButtonEnum value = key.length() == 1 && Character.isDigit(key.charAt(0))
                        ? KeyboardButtonEnum.values()[key.charAt(0) - '0']
                        : KeyboardButtonEnum.BUTTON_CLEAR;
                    button.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onKeyboardClick(value);
                        }
                    });
                }
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setKeyboardButtonClickedListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
