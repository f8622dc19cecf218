/*
 * Shows one form, identified by an ID passed in the fragment arguments, and handles the action
 * buttons drawn by the preview view. onViewCreated reads the ID and subscribes to a Realm query
 * for that form. Each emission that has a match redraws the preview with the first record and one
 * shared click listener. The listener reads the action's details from tags on the clicked view. It
 * then does one of three things: confirms and cancels the form, opens a signature screen, or sends
 * the response at once. Cancel and response requests show a loading overlay, pass the server
 * result to FormV2's save methods, and then hide the overlay.
 */
package com.syvavia.form.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvavia.App.EkoFragment;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormV2;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.intent.OpenSignatureActivityIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormActionType;
import com.syvavia.form.model.FormResponseData;
import com.syvavia.form.views.FormPreviewView;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormInformationFragment extends EkoFragment {
    /**
     * Key under which newInstance stores the form ID and onViewCreated reads it back.
     */
    private static final String KEY_FORM_ID = "formId";
    @BindView(R.id.form_information)
    FormPreviewView formPreviewView;
    @BindView(R.id.loading_screen)
    LinearLayout loadingScreen;
    /**
     * Set in onViewCreated and used by the query, the signature intent and every request, so it
     * stays null until the view exists.
     */
    String formId;
    /**
     * Puts the ID in the arguments Bundle rather than a field, because Android keeps fragment
     * arguments when it re-creates a fragment.
     */
    public static FormInformationFragment newInstance(String formId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FORM_ID, formId);
        FormInformationFragment formInformationFragment = new FormInformationFragment();
        formInformationFragment.setArguments(bundle);
        return formInformationFragment;
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_form_information;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the fragment was built through newInstance; otherwise getArguments()
        // returns null and this line throws.
        formId = getArguments().getString(KEY_FORM_ID);
        subscribeForm();
    }

    private void subscribeForm() {
        // Query matches records whose "id" equals formId.
        new EkoRealmQueryFactory<FormDBv2>()
                .createFlowable((realm) -> realm
                        .where(FormDBv2.class)
                        .equalTo("id", formId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(formDBs -> {
                    // An empty result leaves the current preview as it is; only the first match is
                    // drawn.
                    if (!formDBs.isEmpty())
                        setupView(formDBs.get(0));
                })
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(new EmptyConsumer<>(), new BaseErrorConsumer());
    }

    private void setupView(FormDBv2 formDB) {
        // One listener serves every action view, and it tells them apart only by their view tags.
        formPreviewView.setupData(formDB ,new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Utilities.hideKeyboard(view);
                // The preview view must set this tag on every action view; a missing tag makes
                // toString() throw a NullPointerException.
                String actionType = view.getTag(R.id.form_action_view_type).toString();
                FormActionType formActionType = FormActionType.fromKeyString(actionType);
                // Objects.equal accepts a null result from fromKeyString, which then takes the
                // else branch.
                if (Objects.equal(FormActionType.CANCEL, formActionType)) {
                    //show confirm dialog for cancel form
                    ConfirmDialogFragment confirmCancelFormDialog =
                            ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
                                @Override
                                public void run(boolean isConfirm) {
                                    if (isConfirm) {
                                        cancelForm();
                                    }
                                }
                            }, getContext().getString(R.string.forms_title_dialog_cancel_form),
                                    getContext().getString(R.string.forms_confirm),
                                    getContext().getString(android.R.string.cancel));
                    // Back press and outside touches cannot dismiss the dialog, so the user must
                    // answer it.
                    confirmCancelFormDialog.setCancelable(false);
                    confirmCancelFormDialog.show(getFragmentManager(), "com.syvavia.eko.ConfirmDialog");
                } else {
                    String actionTypeLabel = view.getTag(R.id.form_action_view_label).toString();
                    String actionTypeValue = view.getTag(R.id.form_action_view_value).toString();
                    // The index and signature tags must hold an Integer and a Boolean: a different
                    // type throws ClassCastException, and null throws on unboxing.
                    int actionTypeIndex = (int) view.getTag(R.id.form_action_view_index);
                    String actionTypeId = view.getTag(R.id.form_action_view_id).toString();
                    String responseReason = view.getTag(R.id.form_response_reason).toString();
                    boolean useSignature = (boolean) view.getTag(R.id.form_signature_enabled);
                    // With signatures enabled, nothing is sent from here. Every value goes to the
                    // signature activity, together with the confirm message and the required flag,
                    // which are read only in this branch.
                    if (useSignature) {
                        String confirmMessage = view.getTag(R.id.form_confirm_message).toString();
                        boolean signatureRequired = (boolean) view.getTag(R.id.form_signature_required);
                        final OpenSignatureActivityIntent openSignatureActivityIntent = new OpenSignatureActivityIntent(getContext());
                        openSignatureActivityIntent.setFormId(formId)
                                .setActionId(actionTypeId)
                                .setLabel(actionTypeLabel)
                                .setType(actionType)
                                .setValue(actionTypeValue)
                                .setIndex(actionTypeIndex)
                                .setReason(responseReason)
                                .setSignatureRequire(signatureRequired)
                                .setConfirmMessage(confirmMessage);
                        startActivity(openSignatureActivityIntent);
                    } else {
                        // Without a signature, the response is built from the same tag values and
                        // sent at once; no signature ID is set on it.
                        FormResponseData formResponseData = new FormResponseData.FormResponseDataBuilder()
                                .formId(formId)
                                .actionId(actionTypeId)
                                .label(actionTypeLabel)
                                .type(actionType)
                                .value(actionTypeValue)
                                .indexOption(actionTypeIndex)
                                .reason(responseReason)
                                .build();
                        responseForm(formResponseData);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    private void cancelForm() {
        // The overlay stays visible until onNext or onError hides it.
        loadingScreen.setVisibility(View.VISIBLE);
        // Converted to RxJava 1 so that BaseObserver can subscribe. For the same reason, observeOn
        // uses the RxJava 1 main-thread scheduler.
        RxJavaInterop.toV1Observable(FormManager.rpcCancelForm(formId)
                .toFlowable())
                .compose(ObservableExtension
                        .untilLifecycleEnd(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Stores the cancelled form's returned JSON object, then hides the
                        // overlay.
                        FormV2.saveJsonObjectDataResultToFormDBv2(jsonObject);
                        loadingScreen.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first; the overlay is then hidden and the error
                        // dialog shown.
                        super.onError(e);
                        loadingScreen.setVisibility(View.GONE);
                        com.syvavia.form.Utils.Utilities.presentErrorDialog(getActivity());
                    }
                });
    }
    private void responseForm(FormResponseData formResponseData) {
        loadingScreen.setVisibility(View.VISIBLE);
        // Results arrive on the main thread before the lifecycle bound applies, so onSuccess and
        // onError can touch views.
        FormManager.responseForm(formResponseData)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(jsonArray -> onSuccess(jsonArray), (throwable) -> {
                    onError();
                });

    }

    /**
     * Saves the returned array through FormV2, then removes the overlay shown by responseForm.
     */
    private void onSuccess(final JSONArray jsonArray) {
        FormV2.saveJsonArrayDataResultToFormDBv2(jsonArray);
        loadingScreen.setVisibility(View.GONE);

    }

    /**
     * Shared by the response path; the throwable is dropped and only a generic dialog is shown.
     */
    private void onError() {
        loadingScreen.setVisibility(View.GONE);
        com.syvavia.form.Utils.Utilities.presentErrorDialog(getActivity());
    }
}
