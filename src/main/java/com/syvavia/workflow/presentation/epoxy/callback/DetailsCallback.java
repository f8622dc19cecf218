/*
 * Empty interface that declares no callback methods.
 */
package com.syvavia.workflow.presentation.epoxy.callback;

public interface DetailsCallback {
}
