/*
 * Shows the whole contact directory in a RecyclerView with an alphabet drag scroll bar and an
 * empty-state panel. onCreateView finds the list and creates the presenter. onViewCreated then
 * builds the renderer, a replayed Realm stream of contact index lists, a contact collection fed by
 * that stream, and the adapter. The index stream also switches between the list and the empty
 * panel, while a contact query started in onStart refreshes the adapter when the contact count
 * changes. onFirstConnection fetches index lists over RxEkoStream and stores them through
 * ContactIndexLists.
 */
package com.syvavia.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.EkoFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TagTypes;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.contacts.adapter.AllContactRendererAdapter;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.contacts.model.ContactIndexListDB;
import com.syvavia.contacts.model.ContactIndexLists;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.contacts.model.DefaultContactCollection;
import com.syvavia.contacts.renderer.AllContactRendererBuilder;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.contacts.view.ContactsEmptyStateViewState;
import com.syvavia.eko.Utils.EkoResettableBackoff;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.util.Colors;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.ekocustom.ascender.R;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.turingtechnologies.materialscrollbar.AlphabetIndicator;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class AllContactsFragment extends EkoFragment implements EmptyStageInterface {

    @BindView(R.id.all_contacts_drag_scroll_bar)
    DragScrollBar dragScrollBar;
    @BindView(com.syvavia.eko.R.id.empty_stage_layout)
    LinearLayout emptyStageLayout;
    @BindView(R.id.empty_stage_icon)
    ImageView emptyStageIcon;
    @BindView(R.id.empty_stage_msg)
    TextView emptyStageMessage;
    RecyclerView recyclerView;
    private ContactCollection collection;
    private AllContactsFragmentPresenter presenter;
    private AllContactRendererAdapter adapter;
    private Disposable contactIndexConnection;
    /**
     * One backoff instance serves every index request this fragment makes, with at most 8 retries.
     */
    private EkoResettableBackoff backoff = new EkoResettableBackoff.Builder().maxRetry(8).build();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must be set before onViewCreated, where setupRecyclerView attaches the layout manager
        // and the adapter to it.
        recyclerView = initializeRecyclerView(view);
        // getRenderer, reached from onViewCreated, registers this presenter as the favorite click
        // listener, so the presenter has to exist first.
        presenter = new AllContactsFragmentPresenter(view);
        RxSocketConnectionState.INSTANCE.observe(getViewLifecycleOwner(), connectionStateController);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView(requireContext());
        setupDragScrollBar();
        // The last argument is a View visibility value, and 0 is View.VISIBLE, so the panel shows
        // until the index stream renders its own state.
        setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_no_external_user,
                com.syvavia.eko.R.string.empty_stage_directory, 0);
    }

    @Override
    public void onDestroyView() {
        // Stops the replayed Realm query connected in initializeContactIndexList; clearing the
        // field avoids a second dispose of the same connection.
        if (contactIndexConnection != null) {
            contactIndexConnection.dispose();
            contactIndexConnection = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is set in onViewCreated, which runs before onResume. With 10 items the first
        // page is loaded again; with 15 or more nothing happens.
        boolean hasLessData = adapter.getItemCount() < 15 && collection != null;
        if (hasLessData) {
            collection.loadFirstPage();
        }
    }

    private void setupRecyclerView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Order matters: the collection needs the index stream, and the adapter needs both the
        // renderer builder and the collection.
        RendererBuilder<Contact> builder = initializeRendererBuilder();
        Flowable<RealmResults<ContactIndexListDB>> indexListFlowable = initializeContactIndexList();
        collection = initializeContactCollection(RealmLogger.getInstance(), indexListFlowable);
        adapter = initializeAdapter(builder, collection);
        recyclerView.setAdapter(adapter);
    }

    private void setupDragScrollBar() {
        if (dragScrollBar != null) {
            AlphabetIndicator indicator = new AlphabetIndicator(getActivity());
            dragScrollBar.setIndicator(indicator, true);
            dragScrollBar.setHandleColor(Colors.INSTANCE.theme());
        }
    }

    protected RecyclerView initializeRecyclerView(View view) {
        // Subclasses can override this to find a different list view.
        return view.findViewById(R.id.all_contacts_recycler_view);
    }

    protected RendererBuilder<Contact> initializeRendererBuilder() {
        return new AllContactRendererBuilder(getRenderer());
    }

    protected Flowable<RealmResults<ContactIndexListDB>> initializeContactIndexList() {
        // replay caches every emitted result, so the collection, which subscribes later, still
        // gets results already delivered to the empty-state subscriber.
        ConnectableFlowable<RealmResults<ContactIndexListDB>> flowable = ContactIndexLists.getAll(RealmLogger.getInstance())
            .asFlowable()
            .replay();
        // connect starts the query at once, whether or not anything subscribes; the returned
        // Disposable is kept so onDestroyView can stop it.
        contactIndexConnection = flowable.connect();

        // Each new result re-renders the empty state, choosing between emptyStageLayout and the
        // list, until the fragment lifecycle ends.
        flowable.compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(contactIndexListDBS -> {
                new ContactsEmptyStateViewState(contactIndexListDBS).render(emptyStageLayout, recyclerView, null);
            });

        return flowable;
    }

    protected ContactCollection initializeContactCollection(Realm realm, Flowable<RealmResults<ContactIndexListDB>> contactIndexFlowable) {
        // When departments exist, appends Contacts.DEPARTMENTS through concatWith before the base
        // initialization runs. Returns empty favorite and external user queries, so neither group
        // contributes users to this list.
        return new DefaultContactCollection<FragmentEvent>(this, realm, contactIndexFlowable) {
            @Override protected void initializeCollection(Realm realm) {
                if (TagTypes.hasDepartments()) {
                    concatWith(Collections.singletonList(Contacts.DEPARTMENTS));
                }
                super.initializeCollection(realm);
            }

            @Override protected List<UserDB> favoriteUserQuery(Realm realm) {
                return Collections.emptyList();
            }

            @Override protected List<ExternalUserDB> externalUserQuery(Realm realm) {
                return Collections.emptyList();
            }

        };
    }

    protected AllContactRendererAdapter initializeAdapter(RendererBuilder<Contact> rendererBuilder, ContactCollection collection) {
        return new AllContactRendererAdapter(rendererBuilder, collection);
    }

    protected AllContactRendererAdapter getAdapter() {
        return adapter;
    }

    protected AllContactsFragmentPresenter getPresenter() {
        return presenter;
    }

    protected Renderer<Contact> getRenderer() {
        // A new renderer is built on each call; the presenter is null until onCreateView has run.
        ContactRenderer renderer = new ContactRenderer();
        renderer.setFavoriteContactClickListener(presenter);
        return renderer;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override public void onStart() {
        super.onStart();
        // Runs the ContactDB query asynchronously on every start, drops results that RealmUtil
        // rejects as invalid, and ends the subscription with the fragment lifecycle.
        RealmLogger.getInstance().where(ContactDB.class)
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults())
            .compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(contactsSizeObserver);
    }

    /**
     * contactsSize lives as long as the fragment, so it starts at 0 and keeps its value across
     * restarts. Sizes 0, 120, 120, 118 cause two notifyDataSetChanged calls, one for 120 and one
     * for 118.
     */
    private final Consumer<RealmResults<ContactDB>> contactsSizeObserver = new Consumer<RealmResults<ContactDB>>() {
        private int contactsSize;

        @Override public void accept(RealmResults<ContactDB> contactDBS) {
            int newContactsSize = contactDBS.size();
            if (contactsSize != newContactsSize) {
                Timber.i("%s: onNext: old size %s new size: %s", AllContactsFragment.class.getSimpleName(), contactsSize, newContactsSize);
                contactsSize = newContactsSize;
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Deprecated
    private void loadContactListIndexes() {
        // Sends the index request on an io thread, casts the first result to JSONObject and
        // retries with the shared backoff. It then stores the JSON through
        // ContactIndexLists.createOrUpdate on the main thread, and a final error goes to
        // BaseErrorConsumer.
        RxEkoStream.INSTANCE.send(UserRequestAction.GET_NETWORK_CONTACT_LIST_INDEXES)
            .map(result -> (JSONObject) result.getResult1().get())
            .retryWhen(backoff.asFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(ContactIndexLists::createOrUpdate, new BaseErrorConsumer());
    }

    @Override
    protected int getFragmentLayoutRes() {
        return com.syvavia.eko.R.layout.fragment_all_contacts;
    }

    @Override
    public void setEmptyStageLayout(int emptyStageIconId, int emptyStageMsgId, int emptyStageVisibilityId) {
        // Sets the icon and the message, forces the secondary text color, and passes the
        // visibility value on to setEmptyStageVisibility.
        emptyStageIcon.setImageResource(emptyStageIconId);
        emptyStageMessage.setText(emptyStageMsgId);
        emptyStageMessage.setTextColor(getResources().getColor(com.syvavia.eko.R.color.secondary_text_color));
        setEmptyStageVisibility(emptyStageVisibilityId);
    }

    @Override
    public void setEmptyStageVisibility(int emptyStageVisibilityId) {
        emptyStageLayout.setVisibility(emptyStageVisibilityId);
    }

    @Override
    public void onFirstConnection() {
        loadContactListIndexes();
    }

    public TextView getEmptyStageMessageTextView() {
        return emptyStageMessage;
    }
}
