/*
 * Pairs Realm field names with their sort directions, where sortOrders[i] applies to
 * sortFields[i]. The arrays are stored by reference, not copied.
 */
package com.syvavia.task.model.v2;

import io.realm.Sort;

public class TaskSortOption {

    private String[] sortFields;

    private Sort[] sortOrders;

    public TaskSortOption(String[] sortFields, Sort[] sortOrders) {
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    public String[] getSortFields() {
        return sortFields;
    }

    public void setSortFields(String[] sortFields) {
        this.sortFields = sortFields;
    }

    public Sort[] getSortOrders() {
        return sortOrders;
    }

    public void setSortOrders(Sort[] sortOrders) {
        this.sortOrders = sortOrders;
    }
}
