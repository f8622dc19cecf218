/*
 * Opens an email to customer support whose body lists the customer support HTTP headers as "key:
 * value" lines, with blank lines before and after them. If building or starting the email throws
 * any exception, the error is logged and the support centre URL from preferences opens as a web
 * page instead.
 */
package com.syvavia.customersupport;

import android.content.Context;
import android.net.Uri;

import com.syvavia.App.Eko;
import com.syvavia.api.EkoHttpHeader;
import com.syvavia.api.EkoHttpHeaderProvider;
import com.syvavia.common.util.Intents;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.google.common.base.Strings;

import de.cketti.mailto.EmailIntentBuilder;

import timber.log.Timber;

public class CustomerSupport {

  public static void openSupportUrl(Context context) {
    try {
      // Ten leading newlines leave empty space above the header lines.
      StringBuilder builder = new StringBuilder(Strings.repeat("\n", 10));
      for (EkoHttpHeader httpHeader : new EkoHttpHeaderProvider().getCustomerSupport()) {
        // Headers with a null value are left out instead of being written as the text null.
        if (httpHeader.getValue() != null) {
          builder.append(httpHeader.getKey())
              .append(": ")
              .append(httpHeader.getValue())
              .append("\n");
        }
      }
      String body = builder.append(Strings.repeat("\n", 5)).toString();

      EmailIntentBuilder.from(Eko.get())
          .to("support@helpdesk.example")
          .body(body)
          .start();
    } catch (Exception e) {
      Timber.e(e, "support: %s", e.getMessage());
      Intents.INSTANCE.openWebUri(context, Uri.parse(EkoSharedPreferencesSingleWrapper.INSTANCE.supportCentre()));
    }
  }
}
