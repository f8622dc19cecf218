/*
 * The contract a screen fulfils: it exposes its Uber model and shows or hides a progress dialog.
 */
package com.syvavia.perform.common.view;

import com.syvavia.perform.common.model.Uber;

public interface PerformBaseView {

    Uber getUber();

    void showProgressDialog();

    void dismissProgressDialog();
}
