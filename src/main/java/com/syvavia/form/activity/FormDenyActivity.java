/*
 * Runs the deny screen's flow. onCreate hides the progress bar, keeps a live count of the reason's
 * characters, and wires both the next and confirm buttons to the same send step. Sending locks the
 * screen until FormManager answers on the main thread. Success stores the returned JSON array and
 * finishes with RESULT_OK; failure unlocks the screen and shows the error dialog.
 */
package com.syvavia.form.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.os.Bundle;
import android.view.View;

import com.syvavia.Models.FormV2;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityDenyFormBinding;
import com.syvavia.eko.intent.OpenFormDenyIntent;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormResponseData;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Answers a form with a denying action (opened with OpenFormDenyIntent, which carries the form, the
 * action and the chosen option): the user writes the reason, and the response goes with it; the
 * stored form takes the server's result and the screen closes.
 */
public class FormDenyActivity extends BaseActivity<ActivityDenyFormBinding> {

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_deny_form;
  }

  @Override
  protected ActivityDenyFormBinding getViewBinding() {
    return ActivityDenyFormBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.progressbar.setVisibility(View.GONE);
    // Sets the counter to zero at the start, because the watcher only fires when the text changes.
    showCharacterCount(0);
    binding.reason.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the field's full length after each edit, so pasting 12 characters into an empty
        // field shows 12.
        showCharacterCount(s.length());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    binding.next.setOnClickListener(v -> sendResponse());
    binding.confirm.setOnClickListener(v -> sendResponse());
  }

  private void showCharacterCount(int count) {
    binding.characterCount.setText(getString(R.string.forms_character_count, count));
  }

  private void sendResponse() {
    binding.progressbar.setVisibility(View.VISIBLE);
    // Both buttons lead to sendResponse, so both are disabled to stop a second tap from sending
    // the response again while one is in flight.
    binding.next.setEnabled(false);
    binding.confirm.setEnabled(false);
    // Every field except the reason is read from the launching intent's extras. The reason is sent
    // as typed, without trimming.
    FormManager.responseForm(new FormResponseData.FormResponseDataBuilder()
            .formId(OpenFormDenyIntent.getFormId(getIntent()))
            .actionId(OpenFormDenyIntent.getFormActionId(getIntent()))
            .label(OpenFormDenyIntent.getLabel(getIntent()))
            .type(OpenFormDenyIntent.getType(getIntent()))
            .value(OpenFormDenyIntent.getValue(getIntent()))
            .indexOption(OpenFormDenyIntent.getIndexOption(getIntent()))
            .reason(binding.reason.getText().toString())
            .build())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(jsonArray -> {
          // The result is stored before setResult and finish, so the form is already updated when
          // the caller sees RESULT_OK.
          FormV2.saveJsonArrayDataResultToFormDBv2(jsonArray);
          setResult(RESULT_OK);
          finish();
        }, throwable -> {
          // Undoes the locked state so the user can edit the reason and send again.
          binding.progressbar.setVisibility(View.GONE);
          binding.next.setEnabled(true);
          binding.confirm.setEnabled(true);
          Utilities.presentErrorDialog(this);
        });
  }
}
