/*
 * Computes which strings were added and which were removed between an old and a new list, and
 * holds both results. differentiate treats a null old list as empty and keeps each result in the
 * order of the list it came from.
 */
package com.syvavia.task.model;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class ArrayListStringDifferentiator {

    private ArrayList<String> deletedStrings;
    private ArrayList<String> addedStrings;

    public static ArrayListStringDifferentiator differentiate(ArrayList<String> oldArray,
                                                              ArrayList<String> newArray) {
        if (oldArray == null) oldArray = Lists.newArrayList();

        ArrayList<String> addedArray = Lists.newArrayList();
        ArrayList<String> deletedArray = Lists.newArrayList();

        // Each contains call scans a whole list. A value repeated in the new list and absent from
        // the old is added once per repeat. Example: old [a, b], new [b, c] gives added [c] and
        // deleted [a].
        for (String stringUID : newArray) {
            if (!oldArray.contains(stringUID)) {
                addedArray.add(stringUID);
            }
        }

        for (String stringUID : oldArray) {
            if (!newArray.contains(stringUID)) {
                deletedArray.add(stringUID);
            }
        }
        return new ArrayListStringDifferentiator(deletedArray, addedArray);
    }

    public ArrayListStringDifferentiator(ArrayList<String> deletedStrings, ArrayList<String> addedStrings) {
        this.deletedStrings = deletedStrings;
        this.addedStrings = addedStrings;
    }

    /**
     * A null field yields a new empty list that is not stored, so items added to it are lost.
     */
    public ArrayList<String> getDeletedStrings() {
        return deletedStrings == null ? Lists.newArrayList() : deletedStrings;
    }

    public void setDeletedStrings(ArrayList<String> deletedStrings) {
        this.deletedStrings = deletedStrings;
    }

    public ArrayList<String> getAddedStrings() {
        return addedStrings == null ? Lists.newArrayList() : addedStrings;
    }

    public void setAddedStrings(ArrayList<String> addedStrings) {
        this.addedStrings = addedStrings;
    }
}
