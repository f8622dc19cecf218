/*
 * Renders a row for a user who has acknowledged: after the shared row setup, it shows the
 * acknowledgement time and the icon, and gives proxy users' time the same preview style as their
 * name.
 */
package com.syvavia.acknowledge.view.renderer;

import android.view.View;

import com.syvavia.acknowledge.model.AcknowledgeUser;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;

public class AcknowledgementRenderer extends BaseAcknowledgementRenderer{

    @Override
    public void render() {
        super.render();
        // Both branches set the background and the color, so the time never keeps a style applied
        // by an earlier render of the same views.
        if (AcknowledgeUser.isProxy(getContent())) {
            time.setBackgroundResource(R.drawable.bg_contact_preview);
            time.setTextColor(proxyColor);
        } else {
            time.setBackgroundResource(0);
            time.setTextColor(secondaryTextColor);
        }
        time.setText(DateFormatter.HomeViewDateFormat(getContent().getAckCreatedAt()));
        time.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
    }
}
