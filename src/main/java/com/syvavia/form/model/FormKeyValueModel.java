package com.syvavia.form.model;

/**
 * A label shown in a dropdown with the value it stands for. toString gives the label, which is
 * what an ArrayAdapter shows.
 */
public class FormKeyValueModel {

    private final String label;
    private final String value;

    public FormKeyValueModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
