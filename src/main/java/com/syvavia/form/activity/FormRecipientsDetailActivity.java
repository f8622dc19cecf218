/*
 * Shows who receives one response tier of a stored form. onCreate reads the form ID and tier
 * number from the intent, loads the form from Realm and closes the screen if the form or its tiers
 * are missing. It then selects the matching tier and, for hierarchy-type forms, builds an
 * approval-condition text. initView shows that text, an optional title and description taken from
 * the intent, and a recycler list whose adapter receives the tier record.
 */
package com.syvavia.form.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityFormRecipientsDetailBinding;
import com.syvavia.eko.intent.OpenFormRecipientsDetailIntent;
import com.syvavia.eko.intent.OpenRecipientChooserIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.adapter.FormRecipientsDetailAdapter;
import com.syvavia.form.model.FormResponseType;
import com.syvavia.realm.FormDBv2Getter;

public class FormRecipientsDetailActivity extends BaseActivity<ActivityFormRecipientsDetailBinding> {

  FormDBv2 formDB;
  FormResponseTierDB formResponseTierDB;
  String conditionDetail;

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(com.syvavia.eko.R.id.condition_detail) TextView conditionDetailView;
  @BindView(com.syvavia.voip.R.id.recycler_view) RecyclerView recyclerView;
  @BindView(com.syvavia.R.id.title) TextView title;
  @BindView(com.syvavia.eko.R.id.description_container) LinearLayout descriptionContainer;
  @BindView(com.syvavia.eko.R.id.description) TextView description;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.syvavia.eko.R.layout.activity_form_recipients_detail);
    ButterKnife.bind(this);

    String fId = OpenFormRecipientsDetailIntent.getFormId(getIntent());
    int tier = OpenFormRecipientsDetailIntent.getTier(getIntent());

    // Looks the form up by ID in the local Realm store; a null result is handled just below.
    formDB = FormDBv2Getter.with().idEqualTo(fId).get(RealmLogger.getInstance());
    if (null == formDB || null == formDB.getResponseTiers()) {
      finish();
      // The return keeps initView from running against a missing form.
      return;
    }

    // Takes the first tier whose number matches; if none matches this is null, and null is handed
    // on to the adapter.
    formResponseTierDB = formDB.getResponseTiers()
        .where()
        .equalTo("tier", tier)
        .findFirst();

    FormResponseType type = FormResponseType.fromKeyString(formDB.getResponseType());

    // Condition text is built only when the tier exists and the form's response type is HIERARCHY;
    // otherwise it is empty, and initView then leaves the condition view untouched.
    conditionDetail =
        null != formResponseTierDB && FormResponseType.HIERARCHY.equals(type)
        ? formResponseTierDB.getConditionDetail(getResources(),
            com.syvavia.eko.R.plurals.forms_approval_from_x_recipient)
        : "";
    initView();
  }

  @Override protected ActivityFormRecipientsDetailBinding getViewBinding() {
    return ActivityFormRecipientsDetailBinding.inflate(getLayoutInflater());
  }

  private void initView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.forms_recipients));
    setSupportActionBar(toolbar);
    // The condition view is made visible only for non-empty text.
    if (!TextUtils.isEmpty(conditionDetail)) {
      conditionDetailView.setText(conditionDetail);
      conditionDetailView.setVisibility(View.VISIBLE);
    }
    String desc = OpenRecipientChooserIntent.getDescription(getIntent());
    String titleView = OpenRecipientChooserIntent.getTitle(getIntent());
    // conditionDetail is replaced only after it has been displayed, so this intent value does not
    // change what the condition view shows.
    conditionDetail = OpenRecipientChooserIntent.getConditionDetail(getIntent());

    // The container appears if either title or description is present, and each child is shown
    // only when its own text is non-empty.
    if (!TextUtils.isEmpty(titleView) || !TextUtils.isEmpty(desc)) {
      descriptionContainer.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(titleView)) {
        title.setText(titleView);
        title.setVisibility(View.VISIBLE);
      }
      if (!TextUtils.isEmpty(desc)) {
        description.setText(desc);
        description.setVisibility(View.VISIBLE);
      }
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter gets the selected tier record, which may be null as noted above, together with
    // the Realm instance.
    FormRecipientsDetailAdapter recipientsDetailAdapter =
        new FormRecipientsDetailAdapter(RealmLogger.getInstance(), this, formResponseTierDB);
    recyclerView.setAdapter(recipientsDetailAdapter);
  }
}
