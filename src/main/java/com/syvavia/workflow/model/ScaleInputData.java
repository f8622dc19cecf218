package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/** A scale input: a whole number from min to max, picked on a seek bar. */
public class ScaleInputData extends InputData {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
