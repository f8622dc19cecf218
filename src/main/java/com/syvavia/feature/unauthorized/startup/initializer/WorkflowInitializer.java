/*
 * Builds a WorkflowClient from the app's workflow socket and essential-function implementations
 * and registers it with WorkflowApp under the Eko application instance, in the same way as
 * PDFInitializer.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.workflow.EkoWorkflowEssentialFunctions;
import com.syvavia.workflow.EkoWorkflowSocket;
import com.syvavia.workflow.WorkflowApp;
import com.syvavia.workflow.WorkflowClient;

public class WorkflowInitializer implements StartupInitializer{
  @Override public void initialize(Context application) {
    // The essential functions get the context passed to initialize, whereas registration below
    // uses Eko.get().
    WorkflowClient workflowClient =
        new WorkflowClient.Builder().withWorkflowSocket(new EkoWorkflowSocket()).withWorkflowEssentialFunctions(new EkoWorkflowEssentialFunctions(application)).build();

    // This must be called in order to initialize workflow module
    WorkflowApp.Companion.register(Eko.get(), workflowClient);
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
