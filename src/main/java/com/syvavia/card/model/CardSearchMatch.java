/*
 * Gson-filled holder of the content strings that matched a card search; the list is null until
 * set.
 */
package com.syvavia.card.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CardSearchMatch {
    @Expose
    private List<String> contents;

    public List<String> getContents() {
        return contents;
    }
}
