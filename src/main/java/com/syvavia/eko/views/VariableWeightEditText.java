/*
 * An EditText whose typeface weight comes from a string layout attribute: "light" selects the
 * light Roboto font and "medium" the medium one.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;

public class VariableWeightEditText extends EditText {

    private static final String LIGHT = "light";
    private static final String MEDIUM = "medium";

    /**
     * Passes null attributes, so a view built in code keeps its default typeface.
     */
    public VariableWeightEditText(Context context) {
        super(context);
        init(null);
    }

    public VariableWeightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VariableWeightEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * With a missing value or any other string, the default typeface is kept. Matching is exact
     * and case-sensitive, so "Light" is ignored. The array is recycled only when attributes were
     * given, since none is obtained otherwise.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.VariableWeightEditText);
            String weight = array.getString(0);

            if (weight != null) {
                if (weight.equals(LIGHT)) {
                    setTypeface(Font.RobotoLight(getContext()));
                } else if (weight.equals(MEDIUM)) {
                    setTypeface(Font.RobotoMedium(getContext()));
                }
            }

            array.recycle();
        }
    }
}
