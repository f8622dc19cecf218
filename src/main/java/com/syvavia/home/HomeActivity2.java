/*
 * Hosts the home screen: a toolbar above a tab strip bound to a ViewPager whose pages come from
 * HomeAppTabPagerAdapter, with the injected presenter supplying the toolbar expand icon,
 * toolbar-click data and socket connection handling. onCreate runs a fixed sequence of start-up
 * steps that read the launch intent for a network name, a thread to open, an error to show and a
 * social post id. Tab navigation goes through moveToTab, which either selects the matching page
 * or, for features placed in the More tab, selects More and starts an OpenMoreIntent. The toolbar
 * title, logo and notification icon are refreshed on page changes, on resume and after socket
 * entry data is processed. Badge listeners are added in onResume and removed in onPause.
 */
package com.syvavia.home;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity;
import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.App.Eko;
import com.syvavia.App.SyvaViaLifecycleListener;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.UserDB;
import com.syvavia.Receivers.EkoAlarmReceiver;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.applink.AppLinkActionType;
import com.syvavia.common.api.OnBackPressedListener;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.view.listener.ActionBarCallback;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.contacts.ContactsFragment;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.CancelSearchDelegate;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.eko.Utils.NotificationsUtils;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityHome2Binding;
import com.syvavia.eko.intent.OpenMoreIntent;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.feature.authorized.more.fragment.MoreFragmentV2;
import com.syvavia.home.adapter.HomeAppTabPagerAdapter;
import com.syvavia.home.di.DaggerHomePresentationComponent;
import com.syvavia.login.TutorialActivity;
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData;
import com.syvavia.perform.common.intent.HomeErrorInfo;
import com.syvavia.perform.common.intent.HomeThreadInfo;
import com.syvavia.perform.common.intent.OpenHomeIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.thread_.model.Account;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.satismeter.SatisMeter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.functions.Func1;

import timber.log.Timber;

public class HomeActivity2 extends BaseActivity<ActivityHome2Binding>
        implements
        HomeActivityContract.View,
        MessageSearchFragment.OnSearchResultDelegate,
        CancelSearchDelegate,
        PagerSlidingTabStrip.OnTabReselectedListener,
        HomeQuickBarSupport,
        ViewPager.OnPageChangeListener,
        ActionBarCallback {


    /**
     * Request code that onActivityResult(int, int, Intent) checks to refresh the notification icon
     * when that screen returns.
     */
    public final static int REQ_SETTING_NOTIFICATION = 2;
    /**
     * Alarm holder that updateNoti sets for the end of a snooze and cancels in every other case.
     */
    private final EkoAlarmReceiver ekoAlarmReceiver = new EkoAlarmReceiver();
    /**
     * Show flag for the toolbar expand icon; setupToolbar combines it with the presenter's icon
     * stream, so each emission redraws the icon.
     */
    private final PublishProcessor<Boolean> isShowExpandRelay = PublishProcessor.create();
    private HomeAppTabPagerAdapter pagerAdapter;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * A non-empty value makes showSnackBar announce the network switch, and it is also passed to
     * the tutorial.
     */
    private String networkName;
    private UserDB userDB;
    /**
     * Snooze value last read in updateNoti; it keeps its previous value (0 at first) whenever the
     * account lookup fails.
     */
    private int timeSnooze;

    /**
     * Read by prepareView and setupToolbar during onCreate, so it must already be injected when
     * they run.
     */
    @Inject
    HomeActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before showSnackBar and the tutorial use it.
        networkName = OpenHomeIntent.getNetworkName(getIntent());
        // Registration happens here because androidx requires registerForActivityResult to be
        // called before the activity is started.
        onActivityResult();
        // Paired with the removal in onDestroy.
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(SyvaViaLifecycleListener.INSTANCE);
        RxSocketFirstMessageProcessedLiveData.INSTANCE.observe(
                getLifecycleOwner(),
                socketDataReceivedController
        );
        checkIsLegacyNetwork();
        // Must run before checkIsResumeFromSocialNotification, which reaches pagerAdapter and the
        // pager through moveToTab.
        prepareView();
        checkEnablePin();
        checkPendingAppLinkData();
        checkIsResumeFromSocialNotification();
        initSatisMeter();
        showSnackBar();
        triggerNotification();
        triggerError();
    }

    @Override
    protected ActivityHome2Binding getViewBinding() {
        return ActivityHome2Binding.inflate(getLayoutInflater());
    }

    private void triggerNotification() {
        HomeThreadInfo homeThreadInfo = OpenHomeIntent.getThreadInfo(getIntent());
        // Without thread info in the intent, nothing is opened.
        if (homeThreadInfo != null) {
            startActivity(
                    new OpenThreadIntent(HomeActivity2.this, homeThreadInfo.getGroupType())
                            .withThreadId(homeThreadInfo.getThreadId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void triggerError() {
        HomeErrorInfo homeErrorInfo = OpenHomeIntent.getError(getIntent());
        if (homeErrorInfo != null) {
            // One-button dialog: the cancel text is empty, and the confirm stream is bound to the
            // lifecycle so its subscription ends with the activity.
            ConfirmDialogFragment.builder()
                    .setTitle(getString(homeErrorInfo.getTitle()))
                    .setText(getString(homeErrorInfo.getMessage()))
                    .setConfirmText(getString(com.syvavia.eko.R.string.button_ok))
                    .setCancelText("")
                    .build()
                    .show(getSupportFragmentManager())
                    .confirm()
                    .compose(ObservableExtension.untilLifecycleEnd(HomeActivity2.this))
                    .subscribe();
        }
    }

    private void onActivityResult() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The snackbar is shown again only for a successful result whose data carries
                    // the switch-network flag, using the networkName captured in onCreate.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            boolean switchNetwork = intent.getBooleanExtra("from.switch.network", false);
                            if (switchNetwork) {
                                showSnackBar();
                            }
                        }
                    }
                }
        );
    }

    private void showSnackBar() {
        // A null or empty name shows nothing.
        if (networkName != null && !networkName.isEmpty()) {
            String str = getString(com.syvavia.eko.R.string.multi_network_switched_network_message, networkName);
            Snackbar.make(findViewById(android.R.id.content), str, Snackbar.LENGTH_LONG).show();
        }
    }

    private void checkIsLegacyNetwork() {
    }

    /**
     * Init satismeter
     */
    private void initSatisMeter() {
        String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        String networkId = EkoSharedPreferences.INSTANCE.myNetworkId().get();
        // For example, a stored user id "42" is identified as "Android42", while the trait below
        // keeps the raw "42".
        String userId = "Android" + myUserId;
        String appName = getString(com.syvavia.R.string.app_name);

        HashMap<String, Object> traits = new HashMap<>();
        traits.put("user_id", myUserId);
        traits.put("network_id", networkId);
        traits.put("app_name", appName);

        SatisMeter.identify(this, "YOUR_SATISMETER_WRITE_KEY", userId, traits);
    }

    @Override
    public void injectDependencies() {
        DaggerHomePresentationComponent.factory()
                .create(
                        getApplication(),
                        this,
                        new EkoClientProperties(),
                        NetUtil.getOkHttpClient()
                ).inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .removeObserver(SyvaViaLifecycleListener.INSTANCE);
    }

    /**
     * Show tutorial
     */
    private void presentTutorial() {
        // if the on boarding screen hasn't shown yet we present the tutorial
        if (!EkoSharedPreferencesSingleWrapper.INSTANCE.onBoardingShown()) {
            Intent tutorialI = new Intent(this, TutorialActivity.class);
            tutorialI.putExtra("networkName", networkName);
            activityResultLauncher.launch(tutorialI);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Loads the configured app logo and sets it on the toolbar.
     */
    private void loadCustomLogo() {
        // Builds a medium-size image URL from the stored logo id; the drawable arrives later and
        // replaces the bundled icon set in setupToolbar.
        String logo_url = ImageUtil.getImageUrlFromId(
                EkoSharedPreferencesSingleWrapper.INSTANCE.appLogo(),
                ImageUtil.ImageSize.MEDIUM
        );

        ImageLoader.of(this).loadDrawable(logo_url).into(new ImageResult.BitmapListener<Drawable>() {
            @Override
            public void onResourceReady(Drawable syvaViaLogo) {
                binding.toolbar.setLogo(syvaViaLogo);
            }
        });
    }

    /**
     * Prepare toolbar, tabs.
     * Add adapter to binding.
     */
    private void prepareView() {
        setupToolbar();

        pagerAdapter = new HomeAppTabPagerAdapter(getSupportFragmentManager(), binding.toolbar, this, presenter);
        // When a user id is stored, up to five pages on each side stay alive. Otherwise 0 is
        // requested, which ViewPager raises to its minimum of 1.
        binding.pager.setOffscreenPageLimit(EkoSharedPreferences.INSTANCE.myUserId().isSet() ? 5 : 0);
        binding.pager.setAdapter(pagerAdapter);
        // Starts on the default tab, the same tab onBackPressed returns to.
        binding.pager.setCurrentItem(pagerAdapter.getDefaultTabPosition());

        binding.tabs.setShouldExpand(true);
        binding.tabs.setViewPager(binding.pager);
        // A zero height hides the selected-tab indicator.
        binding.tabs.setIndicatorHeight(0);

        binding.tabs.setOnTabReselectedListener(this);
        binding.tabs.setOnPageChangeListener(this);
    }

    /**
     * Sets up the toolbar as the action bar.
     */
    private void setupToolbar() {
        // Bundled icon shown until loadCustomLogo's asynchronous result arrives.
        binding.toolbar.setLogo(com.syvavia.eko.R.drawable.ic_icon);
        loadCustomLogo();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.disableUnderline();

        // Nothing is drawn until both the relay and the presenter stream have emitted; after that,
        // an emission from either redraws with the latest pair. Views are touched on the main
        // thread, and the subscription ends with the lifecycle.
        Flowable.combineLatest(
                isShowExpandRelay,
                presenter.observeExpandIcon(),
                (isShow, expandIcon) -> {
                    binding.toolbar.renderExpandIcon(isShow, expandIcon);
                    return true;
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(HomeActivity2.this))
                .subscribe();

        // Each toolbar click renders the presenter's data with a new
        // MultipleNetworkToolbarRenderer; the null return only satisfies the callback's return
        // type.
        presenter.onClickToolbar(data -> {

            MultipleNetworkToolbarRenderer multipleNetworkToolbarRenderer =
                    new MultipleNetworkToolbarRenderer();

            multipleNetworkToolbarRenderer.render(HomeActivity2.this, binding.toolbar, data);
            return null;

        });

        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Set TITLE.
     * Depend on the active tab, set correspond title to the action bar.
     */
    public void setToolBarTitle() {
        // Position 0 or an out-of-range position shows the logo with an empty title, and so does a
        // page whose fragment is MoreFragmentV2. For example, position 2 holding another fragment
        // removes the logo and shows that page's title.
        int position = binding.pager.getCurrentItem();
        disableMenuItemLongClick(com.syvavia.eko.R.id.action_search);
        if (position <= 0 || position >= pagerAdapter.getCount()
                || (pagerAdapter.getItem(position).getClass() == MoreFragmentV2.class)) {
            loadCustomLogo();
            binding.toolbar.setTitle("");
            showToolbarExpandIcon(true);
        } else {
            String title = pagerAdapter.getPageTitle(position);
            binding.toolbar.removeLogo();
            binding.toolbar.setTitle(title);
            showToolbarExpandIcon(false);
        }
    }

    /**
     * Hides the toolbar expand icon; the argument is currently ignored.
     */
    private void showToolbarExpandIcon(Boolean isShowExpand) {
        isShowExpandRelay.onNext(false);
    }

    @Override
    public void colorizeIcons() {
        binding.toolbar.colorizeIcons();
        // Keeps the title and logo in step with the current tab whenever icons are recolored.
        setToolBarTitle();
    }

    @Override
    public void moveToWorkflowTab() {
        /** Move to Form tab. **/
        moveToFormTab();
    }

    public void moveToFormTab() {
        moveToTab(EkoFeature.FORM);
    }

    @Override
    public void moveToTaskTab() {
        moveToTab(EkoFeature.TASK);
    }

    @Override
    public void moveToPeopleTab() {
        moveToTab(EkoFeature.DIRECTORY);
    }

    public void moveToSocialTab() {
        moveToTab(EkoFeature.SOCIAL);
    }

    /**
     * The post id is read from the current intent, which onNewIntent replaces, so a later intent's
     * post id is used here.
     */
    public void moveToTab(EkoFeature feature) {
        try {
            String postId = getIntent().getStringExtra("postId");
            String activeFeatureId = feature.getId();
            // Features not in the More tab select the first page with an equal feature id; if no
            // page matches, nothing changes.
            if (!pagerAdapter.isFeatureInMoreTab(activeFeatureId)) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    String pageFeatureId = pagerAdapter.getPageFeatureId(i);
                    if (Objects.equal(activeFeatureId, pageFeatureId)) {
                        binding.pager.setCurrentItem(i, false);
                        // Directory also switches the contacts page to its active tab, and Social
                        // opens the post when a non-empty post id is present.
                        if (feature == EkoFeature.DIRECTORY) {
                            if (pagerAdapter.getRegisteredFragment(i) instanceof ContactsFragment) {
                                ((ContactsFragment) pagerAdapter.getRegisteredFragment(i)).moveToActiveTab();
                            }
                        } else if (feature == EkoFeature.SOCIAL) {
                            if (postId != null && postId.length() > 0) {
                                startSocialPostActivity(postId);
                            }
                        }
                        // Stops after the first matching page.
                        return;
                    }
                }
            } else {
                // Features placed in the More tab select the More page and open an OpenMoreIntent
                // titled for that feature, forwarding a non-empty post id.
                activeMoreTab();
                OpenMoreIntent moreIntent = new OpenMoreIntent(this)
                        .setTitle(new EkoConfig().getTabTitle(feature, getResources()))
                        .setFeatureId(feature.getId());
                if (postId != null && !postId.isEmpty())
                    moreIntent.putExtra("postId", postId);
                startActivity(moreIntent);
            }
        } catch (Resources.NotFoundException e) {
            // A missing tab-title resource is logged, and no navigation happens.
            Timber.e(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Schedules a notification-icon refresh; updateNoti posts to the toolbar, so it runs after
        // the menu is built.
        updateNoti();

        disableMenuItemLongClick(com.syvavia.eko.R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Active more tab
     */
    private void activeMoreTab() {
        try {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                String pageFeatureId = pagerAdapter.getPageFeatureId(i);
                // Matches the localized More title against each page's feature id; with no match
                // the current tab stays, and any exception is only logged.
                if (Objects.equal(getString(com.syvavia.eko.R.string.more_title), pageFeatureId)) {
                    binding.pager.setCurrentItem(i, false);
                    return;
                }
            }
        } catch (Exception e) {
            Timber.e("Fail to active more tab with exception: " + e.getMessage());
        }
    }

    /**
     * Disable long click
     */
    private void disableMenuItemLongClick(final int itemId) {
        // Posting defers the lookup until the item's view may exist; if the item is still absent,
        // no listener is set.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View item = findViewById(itemId);
                if (item != null) {
                    item.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hands the pager to the adapter each time the activity starts.
        pagerAdapter.setViewPager(binding.pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notification screen's result refreshes the icon whatever its result code.
        if (requestCode == REQ_SETTING_NOTIFICATION) updateNoti();
        if (RESULT_OK == resultCode && data != null) {
            String featureIdToMove = OpenMoreIntent.getFeatureId(data);
            // A successful result naming a feature id moves to that feature's tab; a null or empty
            // id is ignored.
            if (!Strings.isNullOrEmpty(featureIdToMove)) {
                moveToTab(EkoFeature.Companion.getById(featureIdToMove));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as the post-id read in moveToTab, see the new intent; the
        // start-up checks in onCreate do not run again.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause.
        pagerAdapter.addOnBadgeChangeListener();
        updateNoti();
        colorizeIcons();
    }

    /**
     * Update notification
     */
    private void updateNoti() {
        binding.toolbar.post(new Runnable() {
            @Override
            public void run() {
                // The runnable may run after the activity has stopped, so it returns early then.
                if (stopped) {
                    return;
                }

                MenuItem menuItem = binding.toolbar.getMenu().findItem(com.syvavia.eko.R.id.action_notification_setting);
                if (menuItem == null) {
                    return;
                }

                // Disabled during the account lookup and enabled again once the icon is set.
                menuItem.setEnabled(false);
                // The account is fetched synchronously inside the posted runnable, on the UI
                // thread.
                AccountDB data = new AccountObjectUC(new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(),
                        new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
                // The snooze value is updated only for a non-error account that has a user with
                // notification settings.
                if (!data.equals(Account.ERROR) && data.getUser() != null
                        && data.getUser().getNotificationSettings() != null) {
                    HomeActivity2.this.userDB = data.getUser();
                    timeSnooze = HomeActivity2.this.userDB.getNotificationSettings().getAll();
                }

                // The result is added as seconds below. For example, 900 shows the snooze icon and
                // sets an alarm 15 minutes from now.
                int remainingTimeSnooze = NotificationsUtils.getRemainingTimeSnooze(timeSnooze);

                // When system notifications are disabled, the blocked icon wins over any snooze,
                // and no alarm is set or cancelled.
                if (!NotificationsUtils.isNotificationEnabled(getApplicationContext())) {
                    menuItem.setIcon(com.syvavia.eko.R.drawable.ic_notification_block);
                    menuItem.setVisible(true);
                } else if (remainingTimeSnooze > 0) {
                    // Any earlier alarm is cancelled before the new one is set, so at most one
                    // snooze alarm is pending from this receiver.
                    ekoAlarmReceiver.cancelAlarm(HomeActivity2.this);
                    Calendar now = Calendar.getInstance();
                    now.add(Calendar.SECOND, remainingTimeSnooze);
                    menuItem.setIcon(com.syvavia.eko.R.drawable.ic_notification_snooze);
                    ekoAlarmReceiver.setAlarm(getApplicationContext(), now);
                    menuItem.setVisible(true);
                } else {
                    menuItem.setIcon(com.syvavia.eko.R.drawable.ic_notification_ready);
                    ekoAlarmReceiver.cancelAlarm(HomeActivity2.this);
                    // With no block and no snooze left, the alarm is cancelled and the icon is
                    // hidden.
                    menuItem.setVisible(false);
                }

                menuItem.setEnabled(true);
                colorizeIcons();
                // The gray filter is set after colorizeIcons, so it is the last filter placed on
                // this icon.
                menuItem.getIcon().setColorFilter(ColorFilters.Gray());
            }
        });
    }


    /**
     * Hide search fragment
     */
    private boolean hideSearchFragment() {
        if (getSupportFragmentManager() == null) {
            return false;
        }

        FragmentManager manager = getSupportFragmentManager();
        // Looks up the message search fragment by tag; returns true only when it was found and
        // removed.
        Fragment fragment = manager.findFragmentByTag("com.syvavia.eko.MESSAGE_SEARCH_FRAGMENT");

        if (fragment == null) {
            return false;
        }

        // Plain commit, so the removal runs asynchronously after this call returns.
        manager.beginTransaction().remove(fragment).commit();
        Utilities.hideKeyboard(getCurrentFocus());

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pagerAdapter.removeOnBadgeChangeListener();
    }

    /**
     * Override on back pressed
     */
    @Override
    public void onBackPressed() {
        // home back press event
        Object fragment = pagerAdapter.instantiateItem(binding.pager, binding.pager.getCurrentItem());
        // A listener returning false ends back handling here; returning true lets the steps below
        // run.
        if (fragment != null && fragment instanceof OnBackPressedListener) {
            boolean shouldConsumeEvent = ((OnBackPressedListener) fragment).onBackPressed();
            if (!shouldConsumeEvent) return;
        }
        // Order after the fragment: close search, then return to the default tab, and only then
        // fall through to the default back behavior.
        if (hideSearchFragment()) return;
        int defaultPosition = pagerAdapter.getDefaultTabPosition();
        if (binding.pager.getCurrentItem() != defaultPosition) {
            binding.pager.setCurrentItem(defaultPosition);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void cancelSearch() {
        hideSearchFragment();
    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        setToolBarTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public interface OnTabSelectedListener {
        void onTabSelect();
    }

    public interface OnTabReselectListener {
        boolean onTabReselect();
    }

    /**
     * Triggers a security check once the pin is enabled but no pin lock key is set.
     */
    private void checkEnablePin() {
        // Fires once at most: the lifecycle-bound preference stream is filtered to "pin enabled
        // but no pin lock key stored", and first() takes the first such value and completes.
        EkoSharedPreferences.INSTANCE.getEnablePin()
                .asObservable()
                .compose(ObservableExtension.untilLifecycleEnd(this))
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean enablePin) {
                        if (enablePin && !EkoSharedPreferences.INSTANCE.getPinLockKey().isSet()) {
                            return true;
                        }
                        return false;
                    }
                })
                .first()
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean enablePin) {
                        // Security check triggered for the pin enabled without a stored key.
                        Eko.getLifecycle().checkSecurity();
                    }
                });
    }

    @Override
    public void onSocketEntryDataProcessed(JSONObject data) {
        // After the base handling, the tutorial is offered if onboarding has not been shown, the
        // title is refreshed, and the data goes to the presenter.
        super.onSocketEntryDataProcessed(data);
        presentTutorial();
        setToolBarTitle();
        presenter.processConnectionData(data);
    }

    @Override
    public void onFirstConnection() {
        presenter.makeFirstConnectionRequests();
    }

    @Override
    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    @Override
    public void showActionBar() {
        getSupportActionBar().show();
    }

    private void checkPendingAppLinkData() {
        String pendingAppLink = EkoSharedPreferencesSingleWrapper.INSTANCE.getPendingAppLinkData();
        // The pending link is executed, then deleted, so it is handled only once.
        if (pendingAppLink != null) {
            AppLinkActionType.Companion.from(pendingAppLink).execute(this);
            EkoSharedPreferences.INSTANCE
                    .getPendingAppLinkData()
                    .delete();
        }
    }

    private void checkIsResumeFromSocialNotification() {
        Intent currentIntent = getIntent();
        // A post id in the intent moves to the Social tab, which opens that post.
        if (currentIntent != null && currentIntent.getStringExtra("postId") != null) {
            moveToSocialTab();
        }
    }

    private void startSocialPostActivity(String postId) {
        Intent intent = AmityPostDetailsActivity.Companion.newIntent(this, postId, null, null);
        // The post screen is started as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
