package com.syvavia.common.view;

import android.content.Context;

import com.syvavia.App.EkoFragment;

import timber.log.Timber;

/**
 * Placeholder fragment that reports an error each time it gets attached.
 */

public class EmptyFragment extends EkoFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final String message = String.format("%s was created from context: %s", getClass().getName(), context);
        // The exception is created only for a stack trace; nothing is thrown.
        Timber.e(new IllegalStateException(message), message);
    }
}
