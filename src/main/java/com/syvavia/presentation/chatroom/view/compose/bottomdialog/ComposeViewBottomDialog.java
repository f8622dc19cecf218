/*
 * Shows a bottom sheet whose rows are label-and-icon pairs supplied through a Builder, and reports
 * a click on a known label to a ComposeViewListener. The Builder stores each label as a bundle key
 * mapped to its drawable id, plus the ordered list of labels under KEY_ORDER. It hands both to the
 * fragment as arguments, and onCreateView reads them back to inflate one row per label. The
 * listener is set directly on the instance rather than through the arguments, so only labels and
 * icons survive fragment recreation.
 */
package com.syvavia.presentation.chatroom.view.compose.bottomdialog;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import com.syvavia.eko.R;
import com.syvavia.presentation.chatroom.view.compose.ComposeViewListener;
import com.google.android.gms.common.internal.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ComposeViewBottomDialog extends BottomSheetDialogFragment {
    /**
     * Key of the ordered label list in the arguments bundle; it sits alongside the label-to-icon
     * entries, each keyed by its own label text.
     */
    private static final String KEY_ORDER = ComposeViewBottomDialog.class.getName() + ".order";

    /**
     * Held only in memory; null until setListener or Builder.build supplies it.
     */
    private ComposeViewListener listener;

    public void setListener(ComposeViewListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_compose_view_bottom_sheet_dialog, container, false);
        final Bundle arguments = getArguments();
        // Rows follow the order in which the Builder added them.
        for (String key : arguments.getStringArrayList(KEY_ORDER)) {
            // Each row is inflated without a parent and then appended to the root LinearLayout.
            View item = View.inflate(getContext(), R.layout.fragment_compose_view_bottom_sheet_dialog_item, null);
            final TextView textView = (TextView) item.findViewById(R.id.bottom_sheet_text_view);
            final ImageView imageView = (ImageView) item.findViewById(R.id.bottom_sheet_image_view);
            // The icon id is read back under the label itself, the same key the Builder passed to
            // putInt.
            final Drawable drawable = getResources().getDrawable(arguments.getInt(key)).mutate();
            // The drawable is mutated first, so the filter does not reach other users of the same
            // resource.
            drawable.setColorFilter(getResources().getColor(R.color.inactive_color), PorterDuff.Mode.SRC_ATOP);

            textView.setText(key);
            imageView.setImageDrawable(drawable);
            // The lambda captures this row's label, which handleOnClick later compares with the
            // localized strings.
            item.setOnClickListener(v -> handleOnClick(key));
            view.addView(item);
        }
        return view;
    }

    /**
     * Dispatches by comparing the clicked row's label with localized strings. A label added
     * through the Builder that matches none of them only dismisses the sheet. Without a listener,
     * as after recreation, a click only dismisses the sheet.
     */
    private void handleOnClick(String title) {
        if (listener == null) {
            dismiss();
            return;
        }
        final String task = getContext().getResources().getString(R.string.compose_view_bottom_sheet_send_task);
        final String form = getContext().getResources().getString(R.string.compose_view_bottom_sheet_send_form);
        final String card = getContext().getResources().getString(R.string.compose_view_bottom_sheet_send_card);
        final String commendation = getContext().getResources().getString(R.string.compose_view_bottom_sheet_send_thumbs_up);
        if (Objects.equal(task, title)) {
            listener.onComposeViewTaskClicked();
        } else if (Objects.equal(form, title)) {
            listener.onComposeViewFormClicked();
        } else if (Objects.equal(card, title)) {
            listener.onComposeViewCardClicked();
        } else if (Objects.equal(commendation, title)) {
            listener.onComposeViewCommendationClicked();
        }
        dismiss();
    }

    /**
     * Shows with the class name as tag, so the sheet can be found in the manager by that tag, and
     * returns this for chaining.
     */
    public ComposeViewBottomDialog show(FragmentManager fragmentManager) {
        this.show(fragmentManager, ComposeViewBottomDialog.class.getName());
        return this;
    }

    public static ComposeViewBottomDialog.Builder builder() {
        return new ComposeViewBottomDialog.Builder();
    }

    public static class Builder {
        /**
         * Label-to-icon entries go into the bundle, while keys records the order of first
         * insertion, which a Bundle does not keep.
         */
        private Bundle bundle = new Bundle();
        private ArrayList<String> keys = new ArrayList<>();

        /**
         * A repeated label overwrites its icon but keeps its first position: add("Task", a),
         * add("Form", b), add("Task", c) yields a Task row with icon c, then a Form row.
         */
        public Builder add(String text, int icon) {
            bundle.putInt(text, icon);
            if (!keys.contains(text)) {
                keys.add(text);
            }
            return this;
        }

        /**
         * Stores the label order under KEY_ORDER, attaches the bundle as the new dialog's
         * arguments and sets the listener directly on the instance.
         */
        public ComposeViewBottomDialog build(ComposeViewListener listener) {
            final ComposeViewBottomDialog bottomDialog = new ComposeViewBottomDialog();
            bundle.putStringArrayList(KEY_ORDER, keys);
            bottomDialog.setArguments(bundle);
            bottomDialog.setListener(listener);
            return bottomDialog;
        }
    }
}
