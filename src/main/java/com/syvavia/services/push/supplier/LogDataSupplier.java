/*
 * System supplier that accepts any push and, in init, sends the raw JSON through the error logger;
 * inherited methods emit no content and keep the notification hidden.
 */
package com.syvavia.services.push.supplier;

import com.syvavia.service.logging.Logger;
import com.syvavia.services.push.model.PushData;

public class LogDataSupplier extends SystemDataSupplier {

    @Override
    public void init(final PushData push) {
        final String message =
                String.format("%s got push: %s", getClass().getName(), push.getRawData());
        Logger.Service.noTag().error(new Exception(message));
    }

    @Override
    public boolean canSupply(final PushData push) {
        return true;
    }

}
