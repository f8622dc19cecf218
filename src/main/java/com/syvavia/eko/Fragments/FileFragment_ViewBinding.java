/*
 * Binds FileFragment's five views and connects its open view's clicks to FileFragment.open(). Each
 * lookup is required, so a missing or wrongly typed view fails when the binding is built. The open
 * view is kept in a field so that unbind can detach its listener. unbind may run only once.
 */
package com.syvavia.eko.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.R;

public class FileFragment_ViewBinding implements Unbinder {
    private FileFragment target;

    private View openView;

    public FileFragment_ViewBinding(final FileFragment target, View source) {
        this.target = target;


        // The icon id is read from com.syvavia.R and the other ids from com.syvavia.eko.R,
        // matching the fragment's own annotations.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.fileName = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.file_name, "field 'fileName'", TextView.class);
        target.fileSize = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.file_size, "field 'fileSize'", TextView.class);
        target.sender = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.sender, "field 'sender'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.date_time, "field 'dateTime'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, com.syvavia.eko.R.id.open, "method 'open'");
        openView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps
        // triggers open() at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0){
                target.open();
            }
        });
    }

    @Override
    public void unbind() {
        FileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.fileName = null;
        target.fileSize = null;
        target.sender = null;
        target.dateTime = null;

        // Removing the listener keeps the view from holding a reference to the fragment after
        // unbind.
        openView.setOnClickListener(null);
        openView = null;

    }
}
