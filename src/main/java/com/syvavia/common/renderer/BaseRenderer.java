/*
 * Base renderer that binds its ButterKnife-annotated views on setup. It also offers an error
 * handler that shows the error in a dialog when a host activity is available.
 */
package com.syvavia.common.renderer;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.error.EkoError;
import com.pedrogomez.renderers.Renderer;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public abstract class BaseRenderer<T> extends Renderer<T> {

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    /**
     * Returns null when the context is not itself an AppCompatActivity, for example when it is a
     * wrapped context.
     */
    protected FragmentManager getSupportFragmentManager() {
        Context context = getContext();
        return context instanceof AppCompatActivity ? ((AppCompatActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * RxJava 2 error consumer: converts the throwable to an EkoError for the dialog's title and
     * text. When no fragment manager is found, it only logs the error through Timber.
     */
    protected Consumer<Throwable> onErrorShowDialog() {
        return error -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                EkoError ekoError = EkoError.fromThrowable(error);
                ErrorDialogFragment.builder()
                        .setTitle(ekoError.getName())
                        .setText(ekoError.getMessage())
                        .build()
                        .show(fragmentManager);
            } else {
                Timber.e(error, "" + error.getMessage());
            }
        };
    }
}
