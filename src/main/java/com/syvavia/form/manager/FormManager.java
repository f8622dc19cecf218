/*
 * Static entry point for form requests and helpers. Most calls send a FormRequestAction with
 * positional arguments through RxEkoStream, then cast or convert the first result to JSON or a
 * model. Others hand off to singleton legacy use cases. Most methods return RxJava 2 types, but
 * create and draft submit return RxJava 1 Observables. It also builds option maps for paged user
 * and form searches, and checks responder tiers against the current user ID from shared
 * preferences. The class holds no state besides constants.
 */
package com.syvavia.form.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormV2;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.FormRequestAction;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.common.util.Json;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormResponseData;
import com.syvavia.form.model.FormSearchResponderData;
import com.syvavia.form.model.FormSearchResponseTiersData;
import com.syvavia.form.model.FormSearchResultModel;
import com.syvavia.form.model.FormSubmitData;
import com.syvavia.form.usecase.FormGetTemplateLegacyUC;
import com.syvavia.form.usecase.FormGetTemplatesLegacyUC;
import com.syvavia.form.usecase.FormLegacyUC;
import com.syvavia.form.usecase.FormPDFLegacyUC;
import com.syvavia.form.usecase.FormUserLegacyUC;
import com.google.common.base.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class FormManager {
    public static final String INBOX = "inbox";
    public static final String SENT = "sent";
    public static final String MUTED = "muted";
    public static final String RECEIVED = "received";

    public static final String EVENT_FORM_CREATED = "form.created";
    public static final String EVENT_FORM_UPDATED = "form.updated";
    public static final String EVENT_FORM_MARK_READ = "form.markRead";
    public static final String EVENT_FORM_MARK_COMMENT_READ = "form.markCommentRead";


    public static final String KEY_IS_READ_INFO = "isReadInfo";
    public static final String KEY_IS_READ_COMMENT = "isReadComment";

    public static final int FORM_SHARE = 1;
    public static final int FORM_OPEN = 0;

    public static final int FORM_LIMIT = 20;

    /**
     * readForm and readFormComment differ only in the action passed to rpcForms.
     */
    public static Single<JSONArray> readForm(String formId) {
        return rpcForms(FormRequestAction.MARK_READ, formId);
    }

    public static Single<JSONArray> readFormComment(String formId) {
        return rpcForms(FormRequestAction.MARK_COMMENT_READ, formId);
    }

    /**
     * Arguments are positional, so reordering them changes what each value is sent as. The first
     * result is converted to a JSONArray by the RxJava 2 filter.
     */
    public static Single<JSONArray> responseForm(FormResponseData response) {
        return RxEkoStream.INSTANCE.send(
                FormRequestAction.SET_RESPONSE,
                response.getFormId(),
                response.getActionId(),
                response.getIndexOption(),
                response.getResponse(),
                response.getReason(),
                response.getSignatureId())
                .map(ModelFilters.RX2_RESULT_1_CONVERT_TO_JSONARRAY);
    }

    /**
     * Single path for actions whose result is a JSONArray (mark read, mark comment read, mute,
     * unmute); all of it is handed to FormLegacyUC.
     */
    private static Single<JSONArray> rpcForms(final FormRequestAction action,
                                              final String formId) {

        return FormLegacyUC.INSTANCE.execute(action, formId);
    }


    public static Single<FormFieldTemplateModel> loadTemplate(final String templateId) {
        return FormGetTemplateLegacyUC.INSTANCE
                .execute(templateId);
    }

    public static Completable loadUser(String userId) {

        return FormUserLegacyUC.INSTANCE.execute(userId);
    }

    /**
     * The parameter order differs from the use case's: formId goes before fileName in execute.
     */
    public static Single<Uri> loadFormPDF(Context context, String fileName, String formId) {
        return FormPDFLegacyUC.INSTANCE.execute(context, formId, fileName);
    }

    /**
     * Sends GET_BY_ID, casts the first result to a JSONObject, stores it through FormV2 and emits
     * the stored record. Subscription happens on the io scheduler.
     */
    public static Single<FormDBv2> loadFormDB(String formId) {
        return RxEkoStream.INSTANCE.send(FormRequestAction.GET_BY_ID, formId)
                .map((response) -> (JSONObject) response.getResult1().get())
                .map(FormV2::saveJsonObjectDataResultToFormDBv2)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same chain as loadFormDB, written with a lambda instead of a method reference.
     */
    public static Single<FormDBv2> getObservableFormById(final String formId) {
        return RxEkoStream.INSTANCE
                .send(FormRequestAction.GET_BY_ID, formId)
                .map((response) -> (JSONObject) response.getResult1().get())
                .map((rawFrom) -> FormV2.saveJsonObjectDataResultToFormDBv2(rawFrom))
                .subscribeOn(Schedulers.io());
    }


    public static Single<JSONArray> loadFormTemplateList() {

        return FormGetTemplatesLegacyUC.INSTANCE
                .execute();
    }

    /**
     * Both the submit params and the options are formatted through Json.newFormat. The RxJava 2
     * Single is converted to an RxJava 1 Observable, so the RxJava 1 RESULT_1 filter is used.
     */
    public static Observable<JSONArray> rpcCreateForm(FormSubmitData formSubmitData) {

        return RxJavaInterop.toV1Observable(RxEkoStream.INSTANCE.send(
                FormRequestAction.SUBMIT,
                Json.INSTANCE.newFormat(formSubmitData.createSubmitFormParam()),
                Json.INSTANCE.newFormat(formSubmitData.getOptions()))
                .toFlowable())
                .map(ModelFilters.RESULT_1_CONVERT_TO_JSONARRAY);
    }

    /**
     * Sends the form ID and the formatted draft data, and converts to RxJava 1 the same way as
     * rpcCreateForm.
     */
    public static Observable<JSONArray> rpcSubmitDraftForm(FormSubmitData formSubmitData) {
        return RxJavaInterop.toV1Observable(RxEkoStream.INSTANCE.send(
                FormRequestAction.SUBMIT_DRAFT,
                formSubmitData.getFormId(),
                Json.INSTANCE.newFormat(formSubmitData.dataDraftForm()))
                .toFlowable())
                .map(ModelFilters.RESULT_1_CONVERT_TO_JSONARRAY);
    }


    /**
     * The options map is sent as is, for example one built by getOptionParamWithExcludedUsers.
     */
    public static Single<JSONObject> rpcGetUserTierV4(String templateId,
                                                      int tier,
                                                      Map<String, Object> optionsParam) {

        return RxEkoStream.INSTANCE
                .send(FormRequestAction.GET_USERS_BY_TEMPLATE_TIER, templateId, tier, optionsParam)
                .map((response) -> (JSONObject) response.getResult1().get());
    }

    public static Single<JSONObject> rpcGetUsersByKey(String groupId, Object optionParams) {
        return RxEkoStream.INSTANCE
                .send(FormRequestAction.GET_USERS_BY_KEYWORD, groupId, optionParams)
                .map((response) -> (JSONObject) response.getResult1().get());
    }

    /**
     * skip, limit and excludedUsers are always present, even when the list is null. groupId is
     * added only when groupPath is non-empty. For example, (0, 20, "", list) yields {skip=0,
     * limit=20, excludedUsers=list}.
     */
    public static Map<String, Object>
    getOptionParamWithExcludedUsers(int skip,
                                    int limit,
                                    String groupPath,
                                    ArrayList<String> excludedUserList) {
        Map<String, Object> optionParams = new HashMap<>();
        optionParams.put("skip", skip);
        optionParams.put("limit", limit);
        optionParams.put("excludedUsers", excludedUserList);
        if (!TextUtils.isEmpty(groupPath) && !TextUtils.isEmpty(groupPath)) {
            optionParams.put("groupId", groupPath);
        }
        return optionParams;
    }

    /**
     * All four keys are always present, including a null keyword.
     */
    public static Map<String, Object>
    getOptionParamForGetUsersByKey(final int skip,
                                   final int limit,
                                   final String key,
                                   final boolean excludeSelf) {
        Map<String, Object> optionParams = new HashMap<>();
        optionParams.put("skip", skip);
        optionParams.put("limit", limit);
        optionParams.put("keyword", key);
        optionParams.put("excludeSelf", excludeSelf);
        return optionParams;
    }

    /**
     * Dates are added only when positive, so 0 leaves that bound out. For example, fromDate 0 and
     * toDate 5000 add only toDate=5000. senders and receivers are always put, even when null.
     */
    public static Map<String, Object>
    getOptionParamForGetFormByKey(final int skip,
                                  final int limit,
                                  final long fromDate,
                                  final long toDate,
                                  final List<String> senders,
                                  final List<String> receivers) {
        Map<String, Object> optionParams = new HashMap<>();
        optionParams.put("skip", skip);
        optionParams.put("limit", limit);
        optionParams.put("senders", senders);
        optionParams.put("receivers", receivers);

        if (fromDate > 0) {
            optionParams.put("fromDate", fromDate);
        }

        if (toDate > 0) {
            optionParams.put("toDate", toDate);
        }
        return optionParams;

    }


    /**
     * Unlike the rpcForms actions, the result is cast to one JSONObject; the fragment saves it
     * with the object variant.
     */
    public static Single<JSONObject> rpcCancelForm(final String formId) {
        return RxEkoStream.INSTANCE.send(FormRequestAction.CANCEL, formId)
                .map((response) -> (JSONObject) response.getResult1().get());
    }


    public static Single<JSONArray> muteForm(final String formId) {
        return rpcForms(FormRequestAction.MUTE, formId);
    }

    public static Single<JSONArray> unmuteForm(final String formId) {
        return rpcForms(FormRequestAction.UNMUTE, formId);
    }

    /**
     * Parsing runs on the emitting thread, and only delivery moves to the main thread.
     */
    public static Single<FormSearchResultModel> searchFormObservable(final String key,
                                                                     final Map<String, Object> objectMap) {
        return RxEkoStream.INSTANCE
                .send(FormRequestAction.GET_BY_KEYWORD, key, objectMap)
                .map((response) -> (JSONObject) response.getResult1().get())
                .map(FormManager::handleDataFromSearch)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Round-trips the JSON through its string form so that Gson can map it onto
     * FormSearchResultModel.
     */
    private static FormSearchResultModel handleDataFromSearch(final JSONObject jsonObject) {

        return EkoGsonProvider.get().fromJson(jsonObject
                .toString(), FormSearchResultModel.class);
    }

    /**
     * Flattens responder user IDs across tiers in order and keeps duplicates; a null list or null
     * responders throws.
     */
    public static List<String> getResponderList(final List<FormSearchResponseTiersData>
                                                        responseTiersData) {

        List<String> responderList = new ArrayList<>();

        for (FormSearchResponseTiersData tiersData : responseTiersData) {
            for (FormSearchResponderData responderData : tiersData.getResponders()) {
                responderList.add(responderData.getUserId());
            }
        }

        return responderList;
    }


    /**
     * Returns true at the first responder in any tier whose ID equals the current user's.
     * Objects.equal lets null IDs be compared without throwing.
     */
    public static boolean isReceiver(final List<FormSearchResponseTiersData>
                                             responseTiersData) {

        for (FormSearchResponseTiersData tiersData : responseTiersData) {
            for (FormSearchResponderData responder : tiersData.getResponders()) {
                if (Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper
                        .INSTANCE.myUserId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true only if the current user appears and every one of their entries has a non-empty
     * response. The first entry without one returns false at once, and no entry also gives false.
     * For example, tiers [me:"yes"] and [me:""] give false.
     */
    public static boolean isResponded(final List<FormSearchResponseTiersData>
                                              responseTiersData) {

        boolean hasResponded = false;

        for (FormSearchResponseTiersData tiersData : responseTiersData) {
            for (FormSearchResponderData responder : tiersData.getResponders()) {
                if (Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper
                        .INSTANCE.myUserId())) {
                    // TextUtils.isEmpty treats null and "" alike, so both count as not responded.
                    if (!TextUtils.isEmpty(responder.getResponse())) {
                        hasResponded = true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return hasResponded;
    }

}
