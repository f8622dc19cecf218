/*
 * Turns image upload specs into pairs of URI string and true, skipping specs without a URI, in
 * reverse input order.
 */
package com.syvavia.unlock.topic;

import android.util.Pair;

import com.syvavia.image.picker.model.ImageUploadSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicUriUtil {
    /**
     * Example: specs A (uri a), B (no uri), C (uri c) give [(c, true), (a, true)]; an empty input
     * gives an empty list.
     */
    public static ArrayList<Pair<String, Boolean>> getUriList(List<ImageUploadSpec> images) {
        ArrayList<Pair<String, Boolean>> list = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getUri() != null) {
                list.add(new Pair<>(images.get(i).getUri().toString(), true));
            }
        }
        return reverseList(list);
    }


    /**
     * Reverses a copy, so the list passed in keeps its order.
     */
    private static ArrayList<Pair<String, Boolean>> reverseList(ArrayList<Pair<String, Boolean>> oldList) {
        ArrayList<Pair<String, Boolean>> clonedList = new ArrayList<>(oldList);
        Collections.reverse(clonedList);
        return clonedList;
    }

}
