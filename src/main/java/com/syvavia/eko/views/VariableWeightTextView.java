/*
 * A TextView whose typeface weight comes from a string layout attribute: "light" selects the light
 * Roboto font and "medium" the medium one.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;

@SuppressWarnings("unused")
public class VariableWeightTextView extends TextView {

    private static final String LIGHT = "light";
    private static final String MEDIUM = "medium";

    /**
     * Passes null attributes, so a view built in code keeps its default typeface.
     */
    public VariableWeightTextView(Context context) {
        super(context);
        init(null);
    }

    public VariableWeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VariableWeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Reads the first VariableWeightTextView attribute as a string. A missing value or any other
     * string keeps the default typeface, and matching is exact and case-sensitive, so "Medium" is
     * ignored.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.VariableWeightTextView);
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
