/*
 * Shows a list of form recipients in one of two modes. Without a group id it fetches, once, the
 * users whose ids the intent selected. With a group id it pages users of a template tier, leaving
 * out excluded users, twenty at a time as the list is scrolled to its end. Both loaders parse each
 * JSON entry into a FormUserModel and append it to formUserModels, the list shared with the
 * adapter. They set noMoreItem when a batch is short and clear isLoading, and loadMoreUsers checks
 * those two flags so requests do not overlap or go past the last page. The header shows an
 * optional title, description and condition detail from the intent.
 */
package com.syvavia.form.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityFormViewUserBinding;
import com.syvavia.eko.intent.OpenFormUserListIntent;
import com.syvavia.eko.intent.OpenRecipientChooserIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.adapter.FormContactRecyclerAdapter;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.usecase.FormGetUserListLegacyUC;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FormUserListActivity extends BaseActivity<ActivityFormViewUserBinding> {

    @BindView(com.syvavia.voip.R.id.recycler_view) RecyclerView    recyclerView;
    @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar        toolbar;
    @BindView(R.id.condition_detail) TextView     conditionDetailView;
    @BindView(R.id.description) TextView          description;
    @BindView(com.syvavia.R.id.title) TextView                title;
    @BindView(R.id.description_container) LinearLayout descriptionContainer;

    FormContactRecyclerAdapter formContactAdapter;
    /**
     * The same list is given to the adapter and passed back in every update, and each page is
     * appended to it.
     */
    List<FormUserModel>        formUserModels = new ArrayList<>();
    ArrayList<String>          selectedUser;
    ArrayList<String>          excludedUser;
    String                     groupId;
    String                     templateId;
    int                        tier;

    /**
     * Page size; a batch shorter than this marks the end of the data.
     */
    private final int LIMIT = 20;
    /**
     * isLoading is set before a page request and cleared on success or error; noMoreItem is never
     * cleared, so paging stops for good after the first short page.
     */
    boolean isLoading;
    boolean noMoreItem;
    String  conditionDetail;

    @Override
    protected ActivityFormViewUserBinding getViewBinding() {
        return ActivityFormViewUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_form_view_user;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(getString(R.string.forms_recipients));
        setSupportActionBar(toolbar);

        groupId = OpenFormUserListIntent.getGroupId(getIntent());
        tier = OpenFormUserListIntent.getTier(getIntent());
        excludedUser = OpenFormUserListIntent.getExcludeUser(getIntent());
        templateId = OpenFormUserListIntent.getTemplateId(getIntent());
        selectedUser = OpenFormUserListIntent.getUserIds(getIntent());
        conditionDetail = OpenFormUserListIntent.getConditionDetail(getIntent());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        formContactAdapter = new FormContactRecyclerAdapter(this, formUserModels);
        recyclerView.setAdapter(formContactAdapter);

        String description = OpenRecipientChooserIntent.getDescription(getIntent());
        String title = OpenRecipientChooserIntent.getTitle(getIntent());
        // This read replaces the one from OpenFormUserListIntent above, so the header shows this
        // value.
        conditionDetail = OpenRecipientChooserIntent.getConditionDetail(getIntent());

        // The container appears if either text is non-empty, and each view appears only when its
        // own text is non-empty.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(description)) {
            descriptionContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                this.title.setText(title);
                this.title.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(description)) {
                this.description.setText(description);
                this.description.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(conditionDetail)) {
            conditionDetailView.setVisibility(View.VISIBLE);
            conditionDetailView.setText(conditionDetail);
        }

        // An empty group id selects the one-shot fetch by selected ids, with no scroll paging.
        if (TextUtils.isEmpty(groupId)) {
            loadUserData();
        } else {
            // The first page starts at skip 0, and later pages are requested by the scroll
            // listener.
            loadMoreUsers(0, LIMIT);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Despite the name this is the last visible position; reaching the final item
                    // while scrolling down loads the next page, skipping the items already loaded,
                    // e.g. 20 items loaded gives position 19 and skip 20.
                    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                    boolean isSlidingToLast = dy > 0;
                    if (isSlidingToLast) {
                        if (visibleItemCount == formContactAdapter.getItemCount() - 1) {
                            loadMoreUsers(visibleItemCount + 1, LIMIT);
                        }
                    }
                }
            });
        }
    }

    private void loadMoreUsers(int skip, int limit) {
        // Either flag drops the call, so scroll events during a request or after the last page
        // send nothing.
        if (isLoading || noMoreItem) return;

        isLoading = true;
        // The request options carry skip, limit, the group id and the excluded users.
        loadUserDataWithExclude(templateId, tier,
                FormManager.getOptionParamWithExcludedUsers(skip, limit, groupId, excludedUser));
    }

    private Single<JSONArray> getUserList() {
        // Fetches the users for the selected ids and converts the result to a JSONArray.
        return FormGetUserListLegacyUC.INSTANCE.execute(selectedUser)
                .map(ModelFilters.RX2_RESULT_1_CONVERT_TO_JSONARRAY);
    }

    private void loadUserData() {
        showProgressDialog();

        getUserList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(FormUserListActivity.this))
                .subscribe(new BaseSingleObserver<JSONArray>() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                // A malformed entry is logged and skipped, and the remaining entries are still
                // added.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FormUserModel formUserModel =
                                EkoGsonProvider.get().fromJson(jsonObject.toString(), FormUserModel.class);
                        formUserModels.add(formUserModel);
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
                // The same short-batch rule applies in this mode too, for example 7 users against
                // a limit of 20 sets noMoreItem.
                if(jsonArray.length()< LIMIT) {
                    noMoreItem = true;
                }
                isLoading = false;
                dismissProgressDialog();
                formContactAdapter.update(formUserModels);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                Timber.e(e, e.getMessage());
                isLoading = false;
            }
        });
    }

    private void loadUserDataWithExclude(String templateId, int tier, Map<String, Object> options) {
        // The adapter shows its progress row while the page loads, and both outcomes hide it.
        formContactAdapter.showProgressBar();
        RxJavaInterop.toV1Observable(FormManager
                .rpcGetUserTierV4(templateId, tier, options)
                .toFlowable())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ObservableExtension.untilLifecycleEnd(FormUserListActivity.this))
                .first()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        // Each page's users are read from the "userList" array in the response.
                        JSONArray jsonArray = data.optJSONArray("userList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                FormUserModel formUserModel =
                                        EkoGsonProvider.get().fromJson(jsonObject.toString(), FormUserModel.class);
                                formUserModels.add(formUserModel);
                            } catch (JSONException e) {
                                Timber.e(e, e.getMessage());
                            }
                        }
                        // A full page of 20 keeps paging enabled, while 7 ends it.
                        if(jsonArray.length()< LIMIT) {
                            noMoreItem = true;
                        }
                        isLoading = false;
                        formContactAdapter.hideProgressBar();
                        formContactAdapter.update(formUserModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        formContactAdapter.hideProgressBar();
                        Timber.e(e, e.getMessage());
                        // Clearing isLoading lets the next scroll to the end retry with the same
                        // skip.
                        isLoading = false;
                    }
                });
    }
}
