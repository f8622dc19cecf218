/*
 * Renders a row for a user who has not acknowledged: shared styling only, with the time and icon
 * hidden.
 */
package com.syvavia.acknowledge.view.renderer;

import android.view.View;

public class NotAcknowledgementRenderer extends BaseAcknowledgementRenderer{

    @Override
    public void render() {
        super.render();
        time.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
    }
}
