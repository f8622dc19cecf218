package com.syvavia.eko.Utils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * Labels the engagement charts' Y axis, which runs from 0 to 100, as whole percents ("25%").
 */
public class MyYAxisValueFormatter implements YAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return (int) value + "%";
    }
}
