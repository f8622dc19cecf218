/*
 * Captures a handwritten signature and submits a form response after the user confirms, either
 * with the uploaded signature's URL or, when skipping is allowed, with an empty signature value.
 * The pad listener toggles the clear and save buttons. Save and skip each open a non-cancelable
 * confirmation dialog, and its confirm stream starts the work. Both paths build the request in
 * responseForm from the launching intent's extras and store the returned array through onResponse.
 * onComplete or onError then dismisses the progress dialog, and the subscriptions end with the
 * activity lifecycle through the untilLifecycleEnd transformers.
 */
package com.syvavia.form.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.FormV2;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.databinding.ActivityFormSignatureBinding;
import com.syvavia.eko.intent.OpenSignatureActivityIntent;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormResponseData;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.uploader.usecase.RxUploadLegacyUC;
import com.github.gcacace.signaturepad.views.SignaturePad;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.json.JSONArray;

public class FormSignatureActivity extends BaseActivityV2<ActivityFormSignatureBinding> {

    @BindView(R.id.signature_pad) SignaturePad           signaturePad;
    @BindView(R.id.clear_button) ImageView clearButton;
    @BindView(R.id.skip_button) LinearLayout      skipButton;
    @BindView(R.id.save_button) LinearLayout      saveButton;

    @Override
    protected ActivityFormSignatureBinding getViewBinding() {
        return ActivityFormSignatureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_form_signature;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
    }

    private void prepareView() {
        // Save cannot be pressed until the pad reports a stroke, because onSigned is the only
        // place that enables it.
        saveButton.setEnabled(false);
        boolean isSignatureRequire = OpenSignatureActivityIntent.getIsSignatureRequire(getIntent());
        // When a signature is required the skip button is GONE, so confirming a drawn signature is
        // the only way to submit.
        skipButton.setVisibility(isSignatureRequire ? View.GONE : View.VISIBLE);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override public void onStartSigning() {

            }

            // Called when a stroke is drawn; it shows the clear button, enables save and paints it
            // in the action colour.
            @Override public void onSigned() {
                clearButton.setVisibility(View.VISIBLE);
                saveButton.setEnabled(true);
                Colorizer.apply(ColorType.ACTION_COLOR).toBackground().on(saveButton);
            }

            // Undoes onSigned: it hides clear without changing the layout, disables save and
            // paints it in the disabled colour.
            @Override public void onClear() {
                clearButton.setVisibility(View.INVISIBLE);
                saveButton.setEnabled(false);
                Colorizer.apply(getResources().getColor(R.color.disable_color)).toBackground().on(saveButton);

            }
        });
    }

    @OnClick(R.id.clear_button) public void onClickClear() {
        signaturePad.clear();
    }

    @OnClick(R.id.skip_button) public void onClickSkip() {
        showConfirmDialogWithOutSignature();
    }

    @OnClick(R.id.save_button) public void onClickSave() {
        showConfirmDialogWithSignature();
    }

    private void showConfirmDialogWithOutSignature() {
        ConfirmDialogFragment confirmSkipDialogFragment = ConfirmDialogFragment.builder()
                .setText(OpenSignatureActivityIntent.getConfirmMessage(getIntent()) + " " + getString(R.string.forms_signature_confirmation_skip))
                .setCancelText(getString(R.string.action_cancel))
                .setConfirmText(getString(R.string.forms_confirm))
                .build();
        confirmSkipDialogFragment.setCancelable(false);
        // Skip path: on confirm it shows progress, sends the response with an empty signatureId
        // and stores the result; any error dismisses the progress dialog and shows the error
        // dialog.
        RxJavaInterop.toV2Flowable(confirmSkipDialogFragment.show(getSupportFragmentManager()).confirm())
                .doOnNext(temp -> showProgressDialog())
                .flatMapSingle(temp -> responseForm(""))
                .flatMapCompletable(this::onResponse)
                .compose(CompletableExtension.untilLifecycleEnd(FormSignatureActivity.this))
                .subscribe(this::onComplete, e -> onError());
    }

    private void showConfirmDialogWithSignature() {
        ConfirmDialogFragment confirmSkipDialogFragment = ConfirmDialogFragment.builder()
                .setText(OpenSignatureActivityIntent.getConfirmMessage(getIntent()) + " " + getString(R.string.forms_signature_confirmation_signature))
                .setCancelText(getString(R.string.action_cancel))
                .setConfirmText(getString(R.string.forms_confirm))
                .build();
        confirmSkipDialogFragment.setCancelable(false);
        // Save path: the dialog's emitted value is ignored, and each emission starts the upload.
        RxJavaInterop.toV2Flowable(confirmSkipDialogFragment.show(getSupportFragmentManager()).confirm())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(aBoolean -> onUploadSignature(), throwable -> onError());
    }

    private void onUploadSignature() {
        showProgressDialog();
        uploadSignature();
    }

    private void uploadSignature() {
        Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
        // The bitmap is saved as the PNG named signature_temp.png; a null file stops here with the
        // error dialog before any upload starts.
        File file = ImageService.saveToInternalStorageToPNG(this, signatureBitmap
                , "signature_temp.png");
        if (file == null) {
            onError();
            return;
        }
        Uri uri = Uri.fromFile(file);
        // The upload yields an image URL that becomes the response's signatureId. The progress
        // callback is empty. Results move to the main thread before onError or onComplete touch
        // the UI, and the base observer only subscribes, because errors are handled in doOnError.
        RxUploadLegacyUC.INSTANCE.execute(this, uri, new ImageService.FilePickerCallback() {

            @Override
            public void run() {

            }
        }).flatMap(imageUrlAndRatio -> responseForm(imageUrlAndRatio.getUrl()))
                .flatMapCompletable(this::onResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onError())
                .doOnComplete(this::onComplete)
                .compose(CompletableExtension.untilLifecycleEnd(FormSignatureActivity.this))
                .subscribe(new BaseCompletableObserver());
    }

    private Single<JSONArray> responseForm(String signatureId) {
        // Every field except signatureId comes from the launching intent; signatureId is "" on
        // skip and the uploaded URL on save.
        return FormManager.responseForm(
                new FormResponseData.FormResponseDataBuilder()
                        .formId(OpenSignatureActivityIntent.getFormId(getIntent()))
                        .actionId(OpenSignatureActivityIntent.getActionId(getIntent()))
                        .label(OpenSignatureActivityIntent.getLabel(getIntent()))
                        .type(OpenSignatureActivityIntent.getType(getIntent()))
                        .value(OpenSignatureActivityIntent.getValue(getIntent()))
                        .indexOption(OpenSignatureActivityIntent.getIndex(getIntent()))
                        .reason(OpenSignatureActivityIntent.getReason(getIntent()))
                        .signatureId(signatureId)
                        .build());
    }

    private Completable onResponse(JSONArray jsonArray) {
        // Turns saving the server's response array into the local form store into a Completable,
        // so it can be chained after the request.
        return FormV2.saveJsonArrayDataResultToFormDBv2Completable(jsonArray);
    }

    private void onComplete() {
        // On success the progress dialog is dismissed before the screen closes.
        dismissProgressDialog();
        finish();
    }

    private void onError() {
        // On error the screen stays open with its signature, so the user can try again.
        dismissProgressDialog();
        Utilities.presentErrorDialog(this);
    }
}
