/*
 * Drives a form information screen. init reads the form id from the launching intent, closing the
 * screen on an empty id and otherwise clearing that form's push notifications. onFirstConnection
 * then loads the form; the first non-null result fills the view and starts a live subscription
 * that pushes later changes. handlePDF fetches the form's PDF and opens or shares it by action
 * code. init must run before the other calls because it sets formId.
 */
package com.syvavia.form.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.view.FormInformationView;
import com.syvavia.realm.FormDBv2Getter;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.services.push.PushNotification;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FormInformationPresenter extends BasePresenter<FormInformationView, ActivityEvent> {

    /**
     * Set only by init; the load, live subscription and PDF request all use it.
     */
    private String formId ;

    public FormInformationPresenter(FormInformationView uber, LifecycleProvider<ActivityEvent> lifecycle) {
        super(uber, lifecycle);
    }

    /**
     * An empty form id closes the screen and returns, so the notification clear below is skipped.
     */
    public void init() {

        getView().showProgressbar(true);

        formId = OpenFormInformationIntent.getFormId(getIntent());
        if (formId.isEmpty()) {
            getView().closeActivity();
            return;
        }

        //clear form notification
        PushNotification.History.clear(Eko.get(), formId);
    }

    public void onFirstConnection() {
        //  Load Form
        loadFormDB(formId);
    }

    /**
     * Null results are filtered out, so the progress bar is hidden only once a form arrives. Each
     * emitted form fills the view and starts one more live subscription. An error shows a dialog
     * and leaves the progress bar visible.
     */
    private void loadFormDB(String formId) {
        FormManager.getObservableFormById(formId)
                .toFlowable()
                .filter(RealmUtil.filterNotNullRealmObject())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(formDB -> {
                            getView().prepareView(formDB);
                            getView().showProgressbar(false);
                            subscribeForm();
                        },
                        e -> {
                            getView().showErrorDialog();
                        });
    }

    /**
     * Shows a fixed toast whatever the error, and removes the action view.
     */
    public void onRequestFailure(Throwable e) {
        getView().showToast("load fail");
        getView().removeActionView();
    }

    /**
     * Action code 0 opens the PDF; any other value shares it.
     */
    public void onRequestSuccess(int actionCode, Uri fileUri) {
        getView().removeActionView();
        if (actionCode == 0) {
            getView().openPDFFile(fileUri);
        } else {
            getView().sharePDFFile(fileUri);
        }
    }

    /**
     * The form name and formId go to FormManager; the result comes back on the main thread, and
     * the request is dropped when the lifecycle ends.
     */
    public void handlePDF(Context context, int actionCode, String formName) {
        FormManager.loadFormPDF(context, formName, formId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(fileUri -> {
                    onRequestSuccess(actionCode, fileUri);
                }, this::onRequestFailure);
    }

    /**
     * Drops results that are no longer valid Realm objects, so a deleted form does not reach
     * updateForm.
     */
    private void subscribeForm() {
        FormDBv2Getter.with().idEqualTo(formId).getAsync(RealmLogger.getInstance())
                .filter(RealmUtil.filterValidRealmObject())
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(formDB -> {
                    getView().updateForm(formDB);
                });
    }

    public void onDestroy() {
    }

    /**
     * Reads the intent from the view's uber.
     */
    private Intent getIntent() {
        return getView().getUber().getIntent();
    }

}
