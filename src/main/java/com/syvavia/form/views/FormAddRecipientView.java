/*
 * Shows a form's recipient tiers as rows, one row per tier, each tagged with its tier key. Rows
 * show up to five user avatars, an add control, and a due date whose display depends on the stage
 * deadline type. Instances come from createFormRecipientView: the constructor inflates and binds
 * the layout, then init creates the presenter and gives it the tiers. The presenter-facing methods
 * (updateRecipient, setErrorTier, showAll, showViewMore, afterItemClicked) redraw rows or relay
 * events. User actions on the rows are passed to the presenter, and item-click events are
 * re-published through itemClickObservable. While isDrafted is set, the rows are read-only.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.presenter.FormAddRecipientPresenter;
import com.syvavia.form.view.FormRecipientView;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FormAddRecipientView extends LinearLayout implements FormRecipientView {

  FormAddRecipientPresenter formAddRecipientPresenter;
  @BindView(R.id.recipients_container) LinearLayout recipientsContainer;
  @BindView(R.id.view_more_recipients_container) LinearLayout viewMoreLessContainer;
  @BindView(R.id.view_more_recipients_txt) TextView txtMoreLessRecipients;
  @BindView(R.id.arrow_more_recipients) ImageView arrowMoreLess;

  /**
   * At most this many user avatars are placed in a tier row.
   */
  final int USER_MAX_SIZE = 5;
  /**
   * When true, removing users, the add button, tier clicks, due-date taps and the clear-date
   * button are all disabled.
   */
  boolean isDrafted;

  private FormAddRecipientView(Context context) {
    super(context);
    initView();
  }

  private FormAddRecipientView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private FormAddRecipientView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private FormAddRecipientView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * A PublishSubject delivers each event only to observers subscribed at the moment it is emitted.
   */
  private PublishSubject<FormOpenRecipientModel> itemClickSubject = PublishSubject.create();

  public Observable<FormOpenRecipientModel> itemClickObservable() {
    return itemClickSubject.asObservable();
  }

  /**
   * Runs from every constructor, so the bound fields exist before init or any presenter callback.
   */
  @Override
  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_form_add_recipient, this);
    ButterKnife.bind(this);
  }

  private FormAddRecipientView init(List<FormResponseTier> formResponseTiers, Intent intent, FormStageDeadLineType formStageDeadLineType,
      boolean isDrafted) {
    // The presenter gets this view as its FormRecipientView and is tied to this view's lifecycle.
    formAddRecipientPresenter = new FormAddRecipientPresenter(this, ViewKt.lifecycleProviderFromView(this), intent, formStageDeadLineType);
    // isDrafted is set before the tiers reach the presenter, so any rows drawn in response already
    // see the right read-only state.
    this.isDrafted = isDrafted;
    formAddRecipientPresenter.setFormResponseTiers(formResponseTiers);
    return this;
  }

  /**
   * Rebuilds the row for one tier. setDueDateResult and setErrorTier later find the row through
   * its tier-key tag.
   */
  private void setRecipientsContainer(final FormResponseTier formResponseTier) {
    View existedView = recipientsContainer.findViewWithTag(formResponseTier.getTierKey());
    // Removing any older row with the same key keeps repeated updates from duplicating a tier.
    if (existedView != null) {
      recipientsContainer.removeView(existedView);
    }
    View addRecipientView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_create_add_recipient, null);
    addRecipientView.setTag(formResponseTier.getTierKey());
    // The row must be in recipientsContainer before setDueDateResult runs, because that method
    // finds it by tag there.
    recipientsContainer.addView(addRecipientView);

    TextView tierTitle = addRecipientView.findViewById(R.id.tier_title);
    ImageView addRecipientIcon = addRecipientView.findViewById(R.id.add_recipient_icon);
    LinearLayout container = addRecipientView.findViewById(com.syvavia.pdf.R.id.container);
    EkoUserTagView userTagView = addRecipientView.findViewById(R.id.user_tag_view);
    LinearLayout addContainer = addRecipientView.findViewById(R.id.add_container);
    userTagView.setItemRemovable(!isDrafted);

    // When the tiers are not a hierarchy, the connector lines and the tier title are hidden.
    if (!formAddRecipientPresenter.isHierarchy()){
      addRecipientView.findViewById(com.syvavia.R.id.line1).setVisibility(View.GONE);
      addRecipientView.findViewById(R.id.line2).setVisibility(View.GONE);
      tierTitle.setVisibility(View.GONE);
    }
    //FormDueDate. group approver depend on formStage due date type
    setDueDateResult(formResponseTier);

    String title = formResponseTier.getTitle();
    // An empty or null title falls back to the generic recipient label.
    String titleDefault = TextUtils.isEmpty(title) ? getContext().getString(R.string.forms_recipient) : title;
    tierTitle.setText(titleDefault);
    if (formResponseTier.getFormUserModels() != null && !formResponseTier.getFormUserModels().isEmpty()) {
      addContainer.setVisibility(View.GONE);
      container.setVisibility(View.VISIBLE);

      // Only the first five users become avatars. For example, eight users give five contacts,
      // while the total passed to setUserSize stays eight.
      List<Contact> contacts = new ArrayList();
      for (FormUserModel user : formResponseTier.getFormUserModels()) {
        contacts.add(user);
        if (contacts.size() == USER_MAX_SIZE) {
          break;
        }
      }

      userTagView.setMaxUserSize(USER_MAX_SIZE);
      // With select-all, the count is the group size minus the excluded users. For example, 20
      // members with 3 excluded shows 17.
      if (formResponseTier.isSelectAll()) {
        int excludeSize = formResponseTier.getExcludeUsersId().size();
        userTagView.setUserSize(formAddRecipientPresenter.getGroupMemberSize() - excludeSize);
      } else {
        userTagView.setUserSize(formResponseTier.getFormUserModels().size());
      }
      userTagView.setEnableAddButton(!isDrafted);
      userTagView.addUser(contacts);
      // The subscription ends with the tag view's lifecycle. Taps are ignored while the form is
      // drafted.
      userTagView.addButtonClickObservable()
        .compose(ObservableExtension.untilLifecycleEnd(userTagView))
        .subscribe(new BaseObserver<View>() {
          @Override public void onNext(View view) {
            if (!isDrafted) {
              didClickItemList(formResponseTier);
            }
          }
        });
    } else {
      // A tier with no users shows only the add area, and tapping it opens the same selection
      // path.
      addContainer.setVisibility(View.VISIBLE);
      container.setVisibility(View.GONE);
      addContainer.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (!isDrafted) {
            didClickItemList(formResponseTier);
          }
        }
      });
    }

    // Runs for both branches and tells the presenter which user was removed from which tier.
    userTagView.removedUserObservable()
      .compose(ObservableExtension.untilLifecycleEnd(userTagView))
      .subscribe(new BaseObserver<String>() {
        @Override public void onNext(String userId) {
          onClickDeleteUserAtTier(userId, formResponseTier.getTier());
        }
      });
  }

  /**
   * Fills the due-date part of a tier row according to the stage deadline type, which can be
   * absolute, relative or neither. In the first two cases the date area shows only when the tier
   * has users. Absolute dates can be tapped to pick a date and show a clear button once a date is
   * set. Relative durations are shown as text only.
   */
  public void setDueDateResult(final FormResponseTier formResponseTier) {
    // Expects a row already tagged with this tier key in recipientsContainer.
    View tierContainer = recipientsContainer.findViewWithTag(formResponseTier.getTierKey());
    LinearLayout approverDueDateContainer = tierContainer.findViewById(R.id.approver_due_container);
    TextView approverDueDate = tierContainer.findViewById(R.id.txt_due_date);
    ImageView clearDueDate = tierContainer.findViewById(R.id.clear_due_date);
    FormStageDeadLineType formStageDeadLineType = formAddRecipientPresenter.getFormStageDeadLineType();
    boolean approverHasUser = formResponseTier.getFormUserModels() != null && !formResponseTier.getFormUserModels().isEmpty();
    if (formStageDeadLineType.isAbsoluteType()) {
      approverDueDateContainer.setVisibility(approverHasUser ? View.VISIBLE : View.GONE);
      long dueDateValue = formResponseTier.getDueDate();
      approverDueDateContainer.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (!isDrafted) {
            formAddRecipientPresenter.onClickDueDate(formResponseTier.getTier());
          }
        }
      });
      // A due date of zero or less leaves the text as inflated and keeps the clear button hidden.
      if (dueDateValue > 0) {
        approverDueDate.setText(DateFormatter.formatFullDateTime(dueDateValue));
        clearDueDate.setVisibility(isDrafted ? GONE : VISIBLE);
        clearDueDate.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            // Clears the date in the presenter, then resets this row locally without rebuilding
            // it.
            formAddRecipientPresenter.onClickClearDueDate(formResponseTier.getTier());
            approverDueDate.setText("");
            clearDueDate.setVisibility(GONE);
          }
        });
      }
    } else if (formStageDeadLineType.isRelativeType()) {
      approverDueDateContainer.setVisibility(approverHasUser ? View.VISIBLE : View.GONE);
      long durationValue = formResponseTier.getDuration();
      // A duration of zero or less shows the no-due-date text.
      if (durationValue > 0) {
        approverDueDate.setText(Utilities.getRelativeDueDate(getContext(), durationValue));
      } else {
        approverDueDate.setText(getContext().getString(R.string.forms_no_due_date));
      }
    } else {
      approverDueDateContainer.setVisibility(View.GONE);
    }
  }

  /*
   * FormRecipientView
   */

  @Override
  public void showAll(boolean isExpand) {
    // Expanded shows an up arrow and "show less"; collapsed shows a down arrow and "show all".
    arrowMoreLess.setImageResource(isExpand ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
    txtMoreLessRecipients.setText(isExpand ? R.string.forms_show_less : R.string.forms_show_all);
    // The gray tint is applied again on each call, after the arrow image is set.
    Colorizer.apply(getResources().getColor(R.color.form_text_gray))
      .toColorFilter()
      .on(arrowMoreLess);
  }

  @Override
  public void showViewMore() {
    viewMoreLessContainer.setVisibility(View.VISIBLE);
  }

  /**
   * The presenter decides what to expand and calls back through showAll.
   */
  @OnClick(R.id.view_more_recipients_container) public void onClickViewMore() {
    formAddRecipientPresenter.onClickViewMore();
  }

  /**
   * Both progress callbacks are no-ops in this view.
   */
  @Override
  public void showProgressDialog() {}

  @Override
  public void dismissProgressDialog() {}

  @Override
  public Uber getUber() {
    // This view provides no Uber to the presenter.
    return null;
  }

  /**
   * The constructors are private, so this method is how other classes create the view. It pairs
   * construction with init.
   */
  public static FormAddRecipientView createFormRecipientView(Context context, List<FormResponseTier> formResponseTiers, Intent intent,
      FormStageDeadLineType formStageDeadLineType, boolean isDrafted) {
    return new FormAddRecipientView(context).init(formResponseTiers, intent, formStageDeadLineType, isDrafted);
  }

  /**
   * This method and the following ones up to setRecipient pass straight through to the presenter.
   */
  public long getDueDateTier(int tier) {
    return formAddRecipientPresenter.getDueDateTier(tier);
  }

  public boolean checkTierCondition() {
    return formAddRecipientPresenter.checkTierCondition();
  }

  public JSONArray getResponseTiers() {
    return formAddRecipientPresenter.getResponseTiers();
  }

  public int getIndexUserLastTier() {
    return formAddRecipientPresenter.getIndexUserLastTier();
  }

  public void setDueDateResultToLastTier(long timeSelect) {
    formAddRecipientPresenter.setDueDateResultToLastTier(timeSelect);
  }

  public JSONArray getSelectAll() {
    return formAddRecipientPresenter.getSelectAll();
  }

  public boolean isSelectAll() {
    return formAddRecipientPresenter.isSelectAll();
  }

  public void setResultUser(Bundle data) {
    formAddRecipientPresenter.setResultUser(data);
  }

  public void setRecipient(List<FormResponseTierDB> drafted, List<FormResponseTier> list) {
    formAddRecipientPresenter.setRecipient(drafted, list);
  };

  /**
   * When the row count differs from the tier count, all rows are cleared first. For example, 3
   * rows and 2 tiers are cleared and rebuilt as 2. With equal counts, each row is removed by key
   * and appended again, so the final order follows tierList.
   */
  public void updateRecipient(List<FormResponseTier> tierList) {
    if (recipientsContainer.getChildCount() != tierList.size()) {
      recipientsContainer.removeAllViews();
    }
    for (FormResponseTier formResponseTier : tierList) {
      setRecipientsContainer(formResponseTier);
    }
  }

  /**
   * Colors the tier title with the error color. Nothing happens if no row has this key, and the
   * color is not reset here.
   */
  @Override public void setErrorTier(String key) {
    View tierView = recipientsContainer.findViewWithTag(key);
    if (tierView != null) {
      TextView tierTitle = tierView.findViewById(R.id.tier_title);
      tierTitle.setTextColor(getResources().getColor(R.color.form_error_color));
    }
  }

  @Override public FragmentManager getFragmentManager() {
    // Assumes the context is a FragmentActivity.
    return ((FragmentActivity) getContext()).getSupportFragmentManager();
  }

  public void didClickItemList(FormResponseTier formResponseTier) {
    // Ignores isDrafted itself; the click handlers in setRecipientsContainer check it before
    // calling this.
    formAddRecipientPresenter.onClickApproverView(formResponseTier);
  }

  public void onClickDeleteUserAtTier(String userId, int tier) {
    formAddRecipientPresenter.removeUserAtTier(userId, tier);
  }

  @Override public void afterItemClicked(FormOpenRecipientModel event) {
    // Re-publishes presenter events to subscribers of itemClickObservable.
    itemClickSubject.onNext(event);
  }
}
