/*
 * Shows each string in a row laid out from the given resource and marks at most one row, the one
 * at selectedPosition, as activated with bold text. setSelectedPosition only stores the index, so
 * rows change style only when getView runs again, for example after notifyDataSetChanged.
 */
package com.syvavia.Settings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The status templates of StatusDialogFragment, one text row each; the selected row is shown in
 * bold and activated.
 */
public class StatusViewAdapter extends ArrayAdapter<String> {

    private final int textViewResourceId;
    /**
     * -1 matches no position, so no row is bold until a selection is set.
     */
    private int selectedPosition = -1;

    public StatusViewAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.textViewResourceId = textViewResourceId;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Both the activated state and the typeface are set on every call, because convertView may
        // be a recycled row that was last styled as selected.
        boolean selected = position == selectedPosition;
        view.setActivated(selected);
        TextView text = view.findViewById(textViewResourceId);
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
