/*
 * Base renderer whose render makes a tap anywhere on the row hide the soft keyboard. Subclasses
 * call super.render to keep this behaviour.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.Utils.Utilities;

public abstract class BaseMessageRenderer<T> extends BaseRenderer<T> {

    @Override
    public void render() {
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.hideKeyboard(v);
            }
        });
    }
}
