/*
 * Previews a filled-in form and submits it. onCreate copies the form model, subject, due date,
 * IDs, draft flag and response tiers from the launching intent into fields. prepareView feeds
 * those fields into a FormPreviewView and wires the send button. On send, the form fields are
 * serialized with Gson into FormSubmitData and sent through FormManager, to the draft endpoint or
 * the create endpoint depending on the draft flag. On success the returned JSON array is saved
 * locally, RESULT_OK is set and the screen closes. On failure an error dialog appears and the
 * button is enabled again.
 */
package com.syvavia.form.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormV2;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityFormPreviewBinding;
import com.syvavia.eko.intent.OpenFormPreviewIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormPreviewData;
import com.syvavia.form.model.FormSubmitData;
import com.syvavia.form.views.FormPreviewView;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class FormPreviewActivity extends BaseActivity<ActivityFormPreviewBinding> {

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(com.syvavia.eko.R.id.form_preview) FormPreviewView formPreviewLayout;
  @BindView(com.syvavia.eko.R.id.send) FrameLayout send;
  @BindView(com.syvavia.eko.R.id.submit_progressbar) ProgressBar progressBar;
  @BindView(com.ekocustom.ascender.R.id.next) TextView next;

  /**
   * Built in the constructor and used only to serialize the form's fields into the submitted JSON
   * string.
   */
  private Gson gson;
  FormFieldTemplateModel formFieldTemplateModel;
  JSONArray responseTier;
  String subject, formId;
  long dueDate;
  String templateId;
  String name;
  boolean isDraftform;

  public FormPreviewActivity() {
    gson = new GsonBuilder().create();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.syvavia.eko.R.layout.activity_form_preview);
    ButterKnife.bind(this);
    formFieldTemplateModel = OpenFormPreviewIntent.getData(getIntent());
    subject = OpenFormPreviewIntent.getSubject(getIntent());
    dueDate = OpenFormPreviewIntent.getDueDate(getIntent());
    templateId = OpenFormPreviewIntent.getTemplateId(getIntent());
    name = OpenFormPreviewIntent.getFormName(getIntent());
    formId = OpenFormPreviewIntent.getFormId(getIntent());
    isDraftform = OpenFormPreviewIntent.getIsDraft(getIntent());

    // If the tier string cannot be parsed, the error is logged and an empty JSONArray is used, so
    // both preview and submission go ahead with no tiers.
    String responseTierStr = OpenFormPreviewIntent.getResponseTier(getIntent());
    try {
      responseTier = new JSONArray(responseTierStr);
    } catch (JSONException e) {
      Timber.e(e, e.getMessage());
      responseTier = new JSONArray();
    }
    // Must run after all intent fields are loaded, because the preview builder and the send
    // listener read them.
    prepareView();
  }

  @Override protected ActivityFormPreviewBinding getViewBinding() {
    return ActivityFormPreviewBinding.inflate(getLayoutInflater());
  }

  private void prepareView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(name);
    toolbar.setSubtitle(com.syvavia.eko.R.string.forms_preview);
    toolbar.setSubtitleTextColor(getResources().getColor(com.syvavia.eko.R.color.subtitle_color));
    setSupportActionBar(toolbar);

    // Both the flag and the select-all data come from the intent; the preview gets both, and
    // submission gets the data only.
    boolean selectAll = OpenFormPreviewIntent.getIsSelectAll(getIntent());

    FormPreviewData data = new FormPreviewData.FormPreviewDataBuilder()
        .responseTiers(responseTier)
        .subject(subject)
        .dueDate(dueDate)
        .formFieldTemplateModel(formFieldTemplateModel)
        .name(name)
        .selectAll(selectAll)
        .selectAllData(OpenFormPreviewIntent.getSelectAll(getIntent()))
        .groupId(OpenFormPreviewIntent.getGroupId(getIntent()))
        .setTemplateId(OpenFormPreviewIntent.getTemplateId(getIntent()))
        .build();
    formPreviewLayout.setupDataPreview(data);

    send.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Disables send and shows the spinner before the request, so a second tap cannot start
        // another submission.
        showProgressBar(true);
        String responseType = formFieldTemplateModel.getResponseType();
        // Serializes the field list as it stands at tap time, so values held in
        // formFieldTemplateModel are what get submitted.
        String dataJson = gson.toJson(formFieldTemplateModel.getFields());

        FormSubmitData formSubmitData = new FormSubmitData.FormSubmitDataBuilder().templateId(
            templateId).responseTiers(responseTier).responseType(responseType)
            .subject(subject).data(dataJson).formId(formId).dueDate(dueDate)
            .selectAll(OpenFormPreviewIntent.getSelectAll(getIntent()))
            .groupId(OpenFormPreviewIntent.getGroupId(getIntent()))
            .threadId(OpenFormPreviewIntent.getThreadId(getIntent()))
            .build();

        // Drafts go to the draft-submit call; the return keeps a draft from also being created as
        // a new form.
        if (isDraftform) {
          submitDraftForm(formSubmitData);
          return;
        }
        submitForm(formSubmitData);
      }
    });

    // Tints the send button's background with the theme color.
    Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(send);
  }

  private void submitForm(FormSubmitData formSubmitData) {
    // observeOn moves onNext and onError to the main thread, because both touch views and finish
    // the activity.
    FormManager.rpcCreateForm(formSubmitData)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<JSONArray>() {
          @Override public void onNext(JSONArray jsonArray) {
            // Stores the server's returned form data locally before RESULT_OK is set and the
            // screen closes.
            FormV2.saveJsonArrayDataResultToFormDBv2(jsonArray);
            setResult(RESULT_OK);
            finish();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            Timber.e(e, e.getMessage());
            // After a failure the user stays on the preview; the dialog is shown and send is
            // enabled again for a retry.
            Utilities.presentErrorDialog(FormPreviewActivity.this);
            showProgressBar(false);
          }
        });
  }

  private void submitDraftForm(FormSubmitData formSubmitData) {
    FormManager.rpcSubmitDraftForm(formSubmitData)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<JSONArray>() {
          @Override public void onNext(JSONArray jsonArray) {
            FormV2.saveJsonArrayDataResultToFormDBv2(jsonArray);
            setResult(RESULT_OK);
            finish();
            showProgressBar(false);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            Timber.e(e, e.getMessage());
            Utilities.presentErrorDialog(FormPreviewActivity.this);
            showProgressBar(false);
          }
        });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to the action bar's Up/Home button
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's Up arrow behaves like the Back key.
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void showProgressBar(boolean isShow) {
    // One flag drives all three views: true disables send, hides the Next label and shows the
    // spinner; false does the reverse.
    send.setEnabled(!isShow);
    next.setVisibility(isShow ? View.GONE : View.VISIBLE);
    progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }
}
