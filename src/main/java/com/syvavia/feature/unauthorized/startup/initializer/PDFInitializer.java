/*
 * Builds a PDFClient from the app's PDF socket and essential-function implementations and
 * registers it with PDFApp under the Eko application instance.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.pdf.EkoPDFEssentialFunctions;
import com.syvavia.pdf.EkoPDFSocket;
import com.syvavia.pdf.PDFApp;
import com.syvavia.pdf.PDFClient;

public class PDFInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {
    // The essential functions receive the context passed to initialize, while registration below
    // uses Eko.get(), not that context.
    PDFClient PdfClient =
        new PDFClient.Builder().withPdfSocket(new EkoPDFSocket()).withPdfEssentialFunctions(new EkoPDFEssentialFunctions(application)).build();

    // This must be called in order to initialize PDF module
    PDFApp.Companion.register(Eko.get(), PdfClient);
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
