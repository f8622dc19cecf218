/*
 * Mutable holder for a text field's string and the user mentions inside it.
 */
package com.syvavia.card.model;

import com.syvavia.thread_.view.Mention;

import java.util.List;

public class TextFieldModel {
    private List<Mention> userMentions;
    private String text;

    public TextFieldModel() {
    }

    /**
     * Both values pass through the setters, and the list is stored by reference.
     */
    public TextFieldModel(String text, List<Mention> userMentions) {
        setText(text);
        setUserMentions(userMentions);
    }

    public List<Mention> getUserMentions() {
        return userMentions;
    }

    public void setUserMentions(List<Mention> userMentions) {
        this.userMentions = userMentions;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
