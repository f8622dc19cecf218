package com.syvavia.form.model;

/**
 * The search text that a form search result was found for.
 */
public class FormSearchTerm {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
