/*
 * Drives a form creation screen. init reads a template id, a form id and a draft flag from the
 * hosting intent, then loads one of three things: a saved draft, a sent form being resent, or a
 * fresh template. Each load runs as an Rx Single that is observed on the main thread and disposed
 * at the end of the activity lifecycle. The load then hands its template model to setPreviewView,
 * which stores it for onClickNext and onClickGoToNextPage, so those handlers need a load to have
 * succeeded first. The due date picked through the date and time dialogs is kept in duedate, and
 * onClickNext checks the tier deadlines against it before the preview model is built for the next
 * page.
 */
package com.syvavia.form.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.FormV2;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormAllowedResponderModel;
import com.syvavia.form.model.FormAndTemplate;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormOpenPreviewModel;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;
import com.syvavia.form.model.FormResubmitData;
import com.syvavia.form.view.FormCreateView;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.json.JSONArray;

public class FormCreatePresenter extends BasePresenter<FormCreateView, ActivityEvent> {

  /**
   * This value is below 100, so onActivityResult routes it to its final branch rather than the
   * image or file ranges.
   */
  public static final int REQUEST_SELECT_USERS = 30;
  /**
   * Allowed responders are compared with the chosen recipients only when their type equals this
   * string; entries of any other type are ignored.
   */
  final String ALLOWED_RESPONDER_MODEL_TYPE = "user";
  private FormFieldTemplateModel formFieldTemplateModel;
  Context context;
  /**
   * Due date in epoch milliseconds; 0 means none is set, since clearing resets it to 0 and the
   * deadline checks treat only values above 0 as set.
   */
  long duedate;
  String templateId;
  String formId = "";
  boolean isDraft;

  public FormCreatePresenter(FormCreateView view,
      LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  /**
   * Must run before any click handler, because context and the ids come from here. The draft test
   * comes first: a draft flag with a form id loads the draft and marks it read, a form id alone
   * resends, and an empty form id loads the template by templateId.
   */
  public void init(Context context) {
    this.context = context;
    templateId = OpenFormCreateIntent.getFormTemplateId(getIntent());
    formId = OpenFormCreateIntent.getFormId(getIntent());
    isDraft = OpenFormCreateIntent.isDraft(getIntent());
    if (isDraft && !StringUtils.isEmpty(formId)) {
      loadDraftForm(formId);
      updateRead(formId);
    } else if (!StringUtils.isEmpty(formId)) {
      loadResendForm(formId);
    } else {
      loadForm(templateId);
    }
  }
  /**
   * Fire-and-forget: the result goes to a BaseSingleObserver and the subscription ends with the
   * lifecycle.
   */
  private void updateRead(String formId) {
    FormManager.loadFormDB(formId)
        .flatMap(FormV2::updateReadInfo)
        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseSingleObserver<>());
  }

  /**
   * The draft is marked drafted before the view is prepared, and both the stored tiers and the
   * template tiers are handed to setRecipient so the chosen recipients can be restored.
   */
  private void loadDraftForm(String formId) {
    getView().showLoadingView(true);
    FormManager.loadFormDB(formId)
        .map(formDB -> FormV2.setupDraftForm(formDB))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.<FormResubmitData>untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(formResubmitData -> {
          FormFieldTemplateModel formFieldTemplateModel =
              formResubmitData.getFormFieldTemplateModel();
          RealmList<FormResponseTierDB> formResponseTierDBS =
              formResubmitData.getFormResponseTierDBs();
          formFieldTemplateModel.setDrafted(true);
          setPreviewView(formFieldTemplateModel);
          getView().setRecipient(formResponseTierDBS, formFieldTemplateModel.getResponseTiers());
          getView().showLoadingView(false);
        }, error -> {
          getView().showLoadingView(false);
          getView().showErrorDialog(context.getString(R.string.general_try_again));
        });
  }

  /**
   * The form and then its template are loaded and paired in FormAndTemplate so setupResendForm
   * gets both. onErrorReturn turns any failure up to that point into data carrying the
   * template-not-found message, so the subscribe error branch only sees later failures.
   */
  private void loadResendForm(String formId) {
    getView().showLoadingView(true);
    FormManager.loadFormDB(formId)
        .flatMap(formDB -> FormManager.loadTemplate(formDB.getTemplateId())
            .map(template -> new FormAndTemplate(formDB, template)))
        .map(entity -> FormV2.setupResendForm(entity.getFormDB(), entity.getTemplate()))
        .onErrorReturn(throwable -> {
          FormResubmitData formResubmitData = new FormResubmitData();
          formResubmitData.setErrorMessage(context.getString(R.string.forms_template_cannot_be_found));
          return formResubmitData;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.<FormResubmitData>untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(formResubmitData -> {
          // An empty error message marks data that was built successfully.
          if (TextUtils.isEmpty(formResubmitData.getErrorMessage())) {
            FormFieldTemplateModel formFieldTemplateModel =
                formResubmitData.getFormFieldTemplateModel();
            List<FormResponseTierDB> formResponseTierDBS =
                formResubmitData.getFormResponseTierDBs();
            setPreviewView(formFieldTemplateModel);
            // Recipients are restored only when the stored tier count equals the template tier
            // count; otherwise only the level mismatch message is set. Equal sizes also let
            // getMessageApproverNotAllow index both lists over the same range.
            if (formResponseTierDBS.size() == formFieldTemplateModel.getResponseTiers().size()) {
              getView().setRecipient(formResponseTierDBS,
                  formFieldTemplateModel.getResponseTiers());
              formResubmitData.setMessageApproverNotmatch(getMessageApproverNotAllow(
                  formResponseTierDBS,
                  formFieldTemplateModel.getResponseTiers()));
            } else {
              formResubmitData.setMessageApproverNotmatch(
                  context.getString(R.string.forms_resubmit_message_approver_level_not_match));
            }

            // The detail dialog is shown in both tier cases, after the approver message has been
            // filled in.
            getView().showDialogDetail(formResubmitData.getMessage());
          } else {
            getView().showErrorDialog(formResubmitData.getErrorMessage());
          }
          getView().showLoadingView(false);
        }, error -> {
          getView().showLoadingView(false);
          getView().showErrorDialog(context.getString(R.string.general_try_again));
        });
  }

  private void loadForm(final String templateId) {
    getView().showLoadingView(true);
    FormManager.loadTemplate(templateId)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.<FormFieldTemplateModel>untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(formFieldTemplateModel -> {
          setPreviewView(formFieldTemplateModel);
          getView().showLoadingView(false);
        }, error -> {
          getView().showLoadingView(false);
          getView().showErrorDialog(context.getString(R.string.general_try_again));
        });
  }

  /**
   * The model stored here is the one onClickNext checks and onClickGoToNextPage fills and sends
   * on.
   */
  private void setPreviewView(FormFieldTemplateModel formFieldTemplateModel) {
    formFieldTemplateModel.getStageDeadlineType();
    this.formFieldTemplateModel = formFieldTemplateModel;
    getView().prepareView(formFieldTemplateModel);
  }

  /**
   * Adds one line for each tier whose chosen responders are not all in that tier's user
   * allow-list, numbered from 1. A tier with no user-type allowed responders is never flagged.
   * Example: tier 2 allows users a and b, the chosen users are a and c, so one line for tier 2 is
   * appended.
   */
  private String getMessageApproverNotAllow(List<FormResponseTierDB> formResponseTierDBS,
      List<FormResponseTier> responseTiers) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < responseTiers.size(); i++) {
      ArrayList<String> userList =
          getRecipientIdList(formResponseTierDBS.get(i).getResponders());
      List<String> userAllows =
          getAllowedResponderList(responseTiers.get(i).getAllowedResponders());
      boolean match = userAllows.containsAll(userList);
      if (!userAllows.isEmpty() && !match) {
        stringBuilder.append(
            context.getString(R.string.forms_resubmit_message_approver_not_allow, i + 1));
        stringBuilder.append("\n");
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Keeps the responders' order and any duplicate ids.
   */
  private ArrayList<String> getRecipientIdList(List<FormResponderDB> data) {
    ArrayList<String> users = new ArrayList<>();
    for (FormResponderDB user : data) {
      users.add(user.getUserId());
    }
    return users;
  }

  private List<String> getAllowedResponderList(
      List<FormAllowedResponderModel> responseTier) {
    List<String> userAllows = new ArrayList<>();
    for (FormAllowedResponderModel model : responseTier) {
      if (ALLOWED_RESPONDER_MODEL_TYPE.equals(model.getType())) {
        userAllows.add(model.getEntityId());
      }
    }
    return userAllows;
  }

  public void onActivityResultNotOK(int requestCode) {
    getView().createViewDisableProgressbar(requestCode);
  }

  public void onActivityResultFromRequestCreateForm(int resultCode) {
    getView().setResultAndFinish(resultCode);
  }

  /**
   * Request code ranges: 300 and up is a file pick, 100 to 299 is an image, and below 100 is any
   * other request. Only the image branch receives resultCode.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode >= 300) {
      // Result of a file selection
      getView().createViewAddFile(requestCode, data);
    } else if (requestCode >= 100) {
      // Result of an image request
      getView().createViewSetImageFile(requestCode, resultCode, data);
    } else {
      // For the remaining request codes, a result without data or extras is ignored.
      if (data == null || data.getExtras() == null) {
        return;
      }
      switch (requestCode) {
        case REQUEST_SELECT_USERS: {
          Bundle extras = data.getExtras();
          getView().setResultUser(extras);
          break;
        }
        default:
          break;
      }
    }
  }

  public void onClickApproverView(FormOpenRecipientModel formOpenRecipientModel) {
    getView().openRecipientChooser(formOpenRecipientModel);
  }

  /**
   * The deadline check runs first and may change the due date or the last tier's deadline as a
   * side effect. The receiver warning is shown whenever the tier condition fails. If a message
   * exists, the user confirms through a dialog; with no message and passing checks, the next page
   * opens at once. A null field list stops here.
   */
  public void onClickNext() {
    DataCheckDue dataCheckDue = stageDeadlineIsCorrect(formFieldTemplateModel);
    RealmList<FormFieldDB> formFieldList = getView().createViewGetData();
    boolean checkLastTier = getView().checkTierCondition();
    getView().showReceiverWarning(!checkLastTier);
    if (checkLastTier && formFieldList != null) {
      if (!StringUtils.isEmpty(dataCheckDue.getMessage())) {
        getView().showConfirmDialogGoToNextPage(dataCheckDue.isCanGoToNextPage(),
            dataCheckDue.getMessage());
      } else if (dataCheckDue.isCanGoToNextPage()) {
        onClickGoToNextPage();
      }
    }
  }

  /**
   * The picker month is zero-based; it is shifted to 1-based for showTimeDialog and back for
   * Calendar. Calendar.getInstance keeps the current time of day, so for a date of today the
   * minimum time is now plus 1,800,000 ms. Example: picking today at 14:10 gives a minimum of
   * 14:40. Any other date passes null.
   */
  public void onDateSetDueDate(final int year, int monthOfYear, final int dayOfMonth) {
    monthOfYear += 1;
    int todayYear = Calendar.getInstance().get(Calendar.YEAR);
    int todayMonth = Calendar.getInstance().get(Calendar.MONTH);
    int todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, monthOfYear - 1);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    GregorianCalendar mindate = null;
    if (todayYear == year && todayMonth == (monthOfYear - 1) && todayDay == dayOfMonth) {
      DateTime dateTime = new DateTime(calendar.getTimeInMillis() + (1000 * 60 * 30));
      mindate = dateTime.toGregorianCalendar();
    }
    getView().showTimeDialog(mindate, year, monthOfYear, dayOfMonth);
  }

  public void onClickDueDate() {
    getView().showDateDialog();
  }

  /**
   * Saves the chosen time and offers the clear option.
   */
  public void onTimeSetDueDate(long timeMillis) {
    duedate = timeMillis;
    getView().showClearDueDate(true);
    getView().setFormDueDate(timeMillis);
  }

  /**
   * Overwrites the stored template model's fields with the view's current data. It then packs that
   * model with the due date, the group and thread ids from the intent, the tiers, the trimmed
   * subject, the form id and the draft flag.
   */
  public void onClickGoToNextPage() {
    JSONArray responseTiers = getView().getResponseTiers();
    formFieldTemplateModel.setFields(getView().createViewGetData());
    FormOpenPreviewModel formOpenPreviewModel = new FormOpenPreviewModel();
    formOpenPreviewModel.setSelectAll(getView().isSelectAll());
    formOpenPreviewModel.setDuedate(duedate);
    formOpenPreviewModel.setFormFieldTemplateModel(formFieldTemplateModel);
    formOpenPreviewModel.setGroupId(OpenFormCreateIntent.getGroupId(getIntent()));
    formOpenPreviewModel.setThreadId(OpenFormCreateIntent.getThreadId(getIntent()));
    formOpenPreviewModel.setResponseTier(responseTiers);
    formOpenPreviewModel.setTemplateId(templateId);
    formOpenPreviewModel.setSelectAllData(getView().getSelectAll());
    formOpenPreviewModel.setSubject(getView().getSubject().trim());
    formOpenPreviewModel.setFormId(formId);
    formOpenPreviewModel.setDraft(isDraft);
    getView().goToNextPage(formOpenPreviewModel);
  }

  /**
   * Resetting to 0 makes the deadline check treat the due date as unset.
   */
  public void onClickClearDateTimeData() {
    getView().setDueDateResult("");
    getView().showClearDueDate(false);
    duedate = 0;
  }

  /**
   * When stage deadlines are shown, walks the tiers in order, starting from now. Each tier
   * deadline above 0 must be no earlier than the previous one, and tiers with no deadline are
   * skipped without moving the previous value. At the last tier that has users, if the form due
   * date is shown and differs, the tier's deadline overrides the form due date. If that tier has
   * no deadline, the form due date is copied into it. Either sync sets a message but still allows
   * going on.
   */
  private DataCheckDue stageDeadlineIsCorrect(final FormFieldTemplateModel formFieldTemplateModel) {
    long prevDueDate = Calendar.getInstance().getTimeInMillis();
    final DataCheckDue dataCheckDue = new DataCheckDue();
    if (formFieldTemplateModel.isShowStageDeadline()) {
      int userLastTier = getView().getIndexUserLastTier();
      List<FormResponseTier> responseTiers = formFieldTemplateModel.getResponseTiers();
      int checkNextOverDue = 0;
      for (int i = 0; i < responseTiers.size(); i++) {
        FormResponseTier formResponseTier = responseTiers.get(i);
        long tierDueDate = getView().getDueDateTier(formResponseTier.getTier());
        boolean isShowDueDate = formFieldTemplateModel.isShowDueDate();
        if (userLastTier == i && isShowDueDate) {
          if (duedate != tierDueDate) {
            if (tierDueDate > 0) {
              onTimeSetDueDate(tierDueDate);
              dataCheckDue.setMessage(
                  context.getString(R.string.forms_tier_duedate_last_duedate_have_value));
            } else if (duedate > 0) {
              getView().setDueDateResultToLastTier(duedate);
              tierDueDate = duedate;
              dataCheckDue.setMessage(
                  context.getString(R.string.forms_tier_duedate_last_duedate_no_value));
            }
          }
        }
        if (tierDueDate > 0) {
          // The first failure returns at once, replacing any sync message. Example: tier 1 is due
          // tomorrow and tier 2 is due today, so checkNextOverDue is 1 and the tier-later message
          // names 1 and 2. If tier 1 is already past, the overdue message names 1. If the failing
          // tier equals the form due date, the all-later message is used instead.
          if (tierDueDate < prevDueDate) {
            String messageContent;
            if (checkNextOverDue > 0) {
              if (tierDueDate == duedate) {
                messageContent = context.getString(R.string.forms_tier_duedate_all_duedate_later);
              } else {
                messageContent =
                    context.getString(R.string.forms_tier_duedate_tier_duedate_later, checkNextOverDue, (i + 1));
              }
            } else {
              messageContent = context.getString(R.string.forms_tier_duedate_overdue, (i + 1));
            }
            dataCheckDue.setCanGoToNextPage(false);
            dataCheckDue.setMessage(messageContent);
            return dataCheckDue;
          }
          // Records the 1-based number of the last tier that had a deadline, for use in later
          // messages.
          checkNextOverDue = i + 1;
          prevDueDate = tierDueDate;
        }
      }
    }
    dataCheckDue.setCanGoToNextPage(true);
    return dataCheckDue;
  }

  /**
   * canGoToNextPage starts false and message starts null; onClickNext checks the message with
   * StringUtils.isEmpty, which accepts null.
   */
  class DataCheckDue {
    private boolean canGoToNextPage;
    private String message;

    public void setCanGoToNextPage(boolean canGoToNextPage) {
      this.canGoToNextPage = canGoToNextPage;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public boolean isCanGoToNextPage() {
      return canGoToNextPage;
    }

    public String getMessage() {
      return message;
    }
  }

  /**
   * Reads the intent from the object that the view's getUber returns.
   */
  public Intent getIntent() {
    return getView().getUber().getIntent();
  }

  /**
   * The request code is passed on unchanged so onActivityResult can route the file result back.
   */
  public void onClickAddFile(int requestCode) {
    getView().openFileSelectPage(requestCode);
  }
}
