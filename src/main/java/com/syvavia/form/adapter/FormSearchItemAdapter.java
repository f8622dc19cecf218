/*
 * Lists form search results and pages in more as the user scrolls. updateSearchItem swaps in a
 * first page and starts a new search generation. Each bind hands the row to FormSearchRenderer
 * together with a callback that calls loadMore, which requests 20 more results from the current
 * offset using the filters last stored by updateFilterData and appends them, stopping after the
 * first empty page. Creator and receiver names are looked up on each bind, and unknown receivers
 * are fetched in the background at most once at a time per id, as tracked in userLoading.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.form.enums.FormVersionLayout;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormSearchResponseTiersData;
import com.syvavia.form.model.FormSearchResultData;
import com.syvavia.form.model.FormSearchResultModel;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormSearchItemAdapter extends RecyclerView.Adapter<FormSearchItemViewHolder>  {
    Context context;
    List<FormSearchResultData> formSearchResultDatas = new ArrayList<>();
    /**
     * This becomes false once a page comes back empty, and from then on no further loads are made
     * until a new search.
     */
    boolean hasLastData = true;
    /**
     * True while a page request is pending; it blocks further requests, including requests for a
     * newer search.
     */
    boolean loadingMore = false;
    /**
     * Number of results received so far for the current search, used as the start offset of the
     * next page.
     */
    int currentDataSizeFormServer = 0;
    /**
     * Incremented on each new search so that pages requested for an earlier search are ignored.
     */
    int searchGeneration = 0;
    int totalMatching;
    public interface FormListDelegate {
        void didClickItemList(String id);
        void didClickDraftItem(String id);
    }
    /**
     * The current search text, given to the renderer and sent with each page request.
     */
    String key = "";
    /**
     * Ids whose background user load is still running; it prevents a second concurrent load of the
     * same id.
     */
    HashMap<String, Boolean> userLoading = new HashMap<>();
    FormListDelegate formListDelegate;
    long fromDate;
    long toDate;
    List<String> senders;
    List<String> receivers;
    int highlightColor = 0;

    /**
     * Only stores the filters; they take effect on the next page request and are kept across new
     * searches.
     */
    public void updateFilterData(long fromDate, long toDate, List<String> senders, List<String> receivers) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.senders = senders;
        this.receivers = receivers;
    }

    public void updateSearchItem(FormSearchResultModel resultModel) {
        // Bumping the generation makes a page still in flight for an earlier search be dropped
        // when it arrives; loadingMore is left unchanged, so no page for this search starts until
        // that request returns.
        searchGeneration++;
        this.key = resultModel.getSearch().getText();
        this.formSearchResultDatas = resultModel.getData();
        this.totalMatching = resultModel.getTotalMatching();
        this.currentDataSizeFormServer = formSearchResultDatas.size();
        this.hasLastData = true;
        notifyDataSetChanged();
    }


    public FormSearchItemAdapter(Context context, FormListDelegate formListDelegate) {
        this.context = context;
        this.formListDelegate = formListDelegate;
        highlightColor = ContextCompat.getColor(context, R.color.AppPrimaryColor);
    }


    @Override
    public FormSearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItems = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        FormSearchItemViewHolder viewHolder = new FormSearchItemViewHolder(viewItems, getVersionLayout());
        return viewHolder;
    }

    private FormVersionLayout getVersionLayout() {
        return FormVersionLayout.FORM_SEARCH_ITEM_LAYOUT_VERSION_1;
    }

    /**
     * Throws for any layout version without a case here.
     */
    private int getLayout() {
        switch (getVersionLayout()){
            case FORM_SEARCH_ITEM_LAYOUT_VERSION_1: return R.layout.item_form_search_view;
        }
        throw new IllegalStateException("Unexpected value: " + getVersionLayout());
    }

    @Override
    public void onBindViewHolder(FormSearchItemViewHolder viewHolder, final int position) {
        FormSearchResultData formListItem = formSearchResultDatas.get(position);

        List<FormSearchResponseTiersData> responseTiers = formListItem.getResponseTiers();
        String receiver = getReceiver(responseTiers);
        String creatorName = getCreator(formListItem.getSenderUserId());
        FormSearchRenderer renderer = new FormSearchRenderer();
        // The renderer decides when to call back; the lambda ignores the position it receives and
        // always passes the adapter's own offset.
        renderer.renderFormSearchView(getVersionLayout(), context, viewHolder, position, key, formListItem, receiver, creatorName, currentDataSizeFormServer, formListDelegate, highlightColor, lastPosition -> {
            loadMore(currentDataSizeFormServer);
            return true;

        });
    }

    @Override
    public int getItemCount() {
        return formSearchResultDatas.size();
    }

    /**
     * Requests 20 results starting at lastPosition, using the current filters. No new request is
     * issued while another is still pending.
     */
    private void loadMore(int lastPosition) {
        if(hasLastData && !loadingMore) {
            loadingMore = true;
            // Captured so the response can be matched against the search that was current when the
            // request started.
            final int generation = searchGeneration;
            Map<String, Object> searchQuery = FormManager.getOptionParamForGetFormByKey(lastPosition, 20, fromDate, toDate, senders, receivers);
            FormManager.searchFormObservable(key, searchQuery)
                    .subscribe(formSearchResultModel -> {
                        // Cleared before the generation check so that a stale response still frees
                        // the flag for new requests.
                        loadingMore = false;
                        if (generation != searchGeneration) {
                            return;
                        }
                        // Example: offset 20 with a page of 20 gives offset 40, and a later empty
                        // page sets hasLastData to false while the offset stays 40.
                        hasLastData = formSearchResultModel.getData().size() != 0;
                        currentDataSizeFormServer = lastPosition + formSearchResultModel.getData().size();
                        formSearchResultDatas.addAll(formSearchResultModel.getData());
                        notifyDataSetChanged();
                    }, throwable -> {
                        // hasLastData is left unchanged on error, so the next callback from the
                        // renderer retries the same offset.
                        loadingMore = false;
                        new ErrorConsumer().accept(throwable);
                    });

        }
    }

    /**
     * A synchronous lookup on each bind; the name follows the current contact name settings.
     */
    private String getCreator(String creatorId) {
        UserDB creator  = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(),
                new UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(creatorId));
        return creator.getName(Contacts.getNameSettings());
    }

    public String getReceiver(List<FormSearchResponseTiersData> responseTiers) {
        List<String> responders = FormManager.getResponderList(responseTiers);
        String receiver = "";
        int maxCountReceiver = 5;
        // Up to five names are joined.
        for(int i = 0; i < responders.size() && i < maxCountReceiver; i++) {
            UserDB userDB  = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(),
                    new UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(responders.get(i)));
            // A user not found locally starts a background load and is left out of this string;
            // the name appears only when the row is bound again after the load.
            if(userDB.equals(User.ERROR)) {
                loadUserDB(responders.get(i));
            } else {
                String receiverName = userDB.getName(Contacts.getNameSettings());
                // No comma is added after the last shown responder, but a skipped user
                // can leave a trailing ", ".
                String comma = i != responders.size() - 1 && i < maxCountReceiver - 1 ?  ", " : "";
                receiver += receiverName.concat(comma);
            }
        }
        return receiver;
    }

    /**
     * Each id is marked before loading and unmarked when the load finishes or fails; a repeated
     * remove of an already-cleared key simply returns null.
     */
    public void loadUserDB(final String id) {
        if(!userLoading.containsKey(id)) {
            userLoading.put(id, true);
            FormManager.loadUser(id).doOnComplete(() -> {
                Boolean aBoolean = userLoading.remove(id);
            }).doOnError(throwable -> {
                Boolean aBoolean = userLoading.remove(id);
            })
                    .doOnTerminate(() -> {
                Boolean aBoolean = userLoading.remove(id);
            }).subscribe(new BaseCompletableObserver());
        }
    }

}
