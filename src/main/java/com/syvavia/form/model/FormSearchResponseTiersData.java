/*
 * Pairs a tier number with that tier's responders, as plain mutable fields.
 */
package com.syvavia.form.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One response tier of a searched form with its responders.
 */
public class FormSearchResponseTiersData {

    private int tier;
    /**
     * Starts empty, but setResponders can replace it with null.
     */
    private List<FormSearchResponderData> responders = new ArrayList<>();

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public List<FormSearchResponderData> getResponders() {
        return responders;
    }

    public void setResponders(List<FormSearchResponderData> responders) {
        this.responders = responders;
    }
}
