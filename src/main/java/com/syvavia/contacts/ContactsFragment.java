/*
 * Hosts the contact pages in a ViewPager2 with tabs, an invite button and an options menu.
 * onViewCreated attaches the pager adapter and the tab titles, and configures the button from the
 * first auth global config. It then subscribes to the online user count to relabel the active tab,
 * and switches to the active page. configUseCase is injected by Dagger in injectDependencies and
 * is used by initFab. Whether external users are allowed in the directory decides the invitations
 * menu, part of the button's visibility and an option of the invite sheet.
 */
package com.syvavia.contacts;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.model.custom.DirectoryConfig;
import com.syvavia.config.model.custom.OnlineIndicatorConfig;
import com.syvavia.contacts.invite.InviteContactsSheetDialogFragment;
import com.syvavia.contacts.model.ContactsPage;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.data.user.GetOnlineUserCountUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.internetwork.intent.OpenExternalUserInvitationListIntent;
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.search.intent.ContactSearchIntent;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContactsFragment extends EkoFragmentV2 {

    @Inject
    AuthGlobalConfig configUseCase;
    @BindView(R.id.contact_invite_fab)
    FloatingActionButton fabMenu;
    @BindView(com.syvavia.workflow.R.id.pager)
    ViewPager2 pager;
    @BindView(com.ekocustom.ascender.R.id.tabs)
    TabLayout tabs;
    private ContactsPagerAdapter adapter;

    @Override
    public void injectDependencies() {
        DaggerContactsComponent.factory()
                .create(requireActivity().getApplication(), new EkoClientProperties(), NetUtil.getOkHttpClient())
                .inject(this);
    }

    @Override
    public boolean isEnableEnterAnimation() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new ContactsPagerAdapter(this);
        pager.setAdapter(adapter);

        // Keeps up to 4 pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        pager.setOffscreenPageLimit(4);

        // Links tab selection with paging; titles come from the adapter, and updateActiveTab may
        // later replace the active tab's label.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();

        initFab();
        Colorizer.apply(ColorType.ACTION_COLOR).toTabTheme().on(tabs);

        subscribeUserCount();
        moveToActiveTab();
    }

    public void moveToActiveTab() {
        // Public and callable before onViewCreated, while adapter is still null; in that case it
        // does nothing.
        if (adapter == null) {
            return;
        }
        Integer activePageIndex = adapter.getStaticPagePosition(ContactsPage.ACTIVE);
        if (activePageIndex != null) {
            // getStaticPagePosition gives null when there is no active page; false jumps to the
            // page without a scroll animation.
            pager.setCurrentItem(activePageIndex, false);
        }
    }

    private void initFab() {
        // Takes only the first emitted config. observeOn runs the doOnSuccess block on the main
        // thread, while subscribeOn moves the upstream work to an io thread.
        configUseCase.execute()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(authGlobalConfig -> {
                    // Example: external users not allowed but sign-up required gives a visible
                    // button; both false hides it.
                    boolean canCreateByExternal = externalAllowed() || authGlobalConfig.requireSignUpEnabled();

                    Colorizer.apply(ColorType.THEME_COLOR).toImageTintList().on(fabMenu);
                    fabMenu.setVisibility(ViewVisibilitys.fromBoolean(canCreateByExternal));
                    // The listener captures this first config, so the sheet always uses its
                    // sign-up setting.
                    fabMenu.setOnClickListener((v) -> showInviteContactBottomSheet(authGlobalConfig));
                })
                .subscribeOn(Schedulers.io())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
    }

    private void subscribeUserCount() {
        // Every emitted count relabels the active tab on the main thread until the lifecycle ends;
        // an error goes to BaseErrorConsumer and ends the stream.
        new GetOnlineUserCountUC().execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(this::updateActiveTab, new BaseErrorConsumer());
    }

    private void updateActiveTab(ChatListOnlineUserCountInfo chatListOnlineUserCountInfo) {
        // The feature config is read anew on every emission, so a change to the count setting
        // takes effect at the next count.
        Integer activePageIndex = adapter.getStaticPagePosition(ContactsPage.ACTIVE);
        if (activePageIndex != null) {
            TabLayout.Tab tabAt = tabs.getTabAt(activePageIndex);
            if (tabAt != null) {
                // With counts enabled, a count of 0 shows the plain label. With counts
                // disabled, the plain label is set on every emission.
                if (new EkoConfig().getFeatureConfig(EkoFeature.ONLINE_INDICATOR, OnlineIndicatorConfig.class).onlineUserCountEnabled()) {
                    if (chatListOnlineUserCountInfo.getCount() > 0) {
                        tabAt.setText(getString(R.string.ui_contacts_active_with_count, simplifyCountText(chatListOnlineUserCountInfo.getCount())));
                    } else {
                        tabAt.setText(getString(R.string.ui_contacts_active));
                    }
                } else {
                    tabAt.setText(getString(R.string.ui_contacts_active));
                }

            }
        }
    }

    /**
     * Cuts the number down rather than rounding it, for example 1999 becomes "1k" and 45678
     * becomes "45k". From 1000000 up it always shows "999k+".
     */
    private String simplifyCountText(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 10_000) {
            // Each branch keeps the leading digits of the decimal string: 250000 has six digits,
            // so its first three give 250k, and 999999 gives 999k. Negative counts take the first
            // branch unchanged.
            return String.valueOf(count).substring(0, 1) + "k";
        } else if (count < 100_000) {
            return String.valueOf(count).substring(0, 2) + "k";
        } else if (count < 1_000_000) {
            return String.valueOf(count).substring(0, 3) + "k";
        } else {
            return "999k+";
        }
    }

    /**
     * The parameter is the model type com.syvavia.core.model.auth.AuthGlobalConfig, not the
     * injected class with the same simple name.
     */
    private void showInviteContactBottomSheet(com.syvavia.core.model.auth.AuthGlobalConfig authGlobalConfig) {
        new InviteContactsSheetDialogFragment.Builder()
                .allowRegistration(authGlobalConfig.requireSignUpEnabled())
                .interNetworkEnable(externalAllowed())
                .build()
                .show(getParentFragmentManager());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_contacts, menu);
        // The invitations menu is added only while external users are allowed, checked each time
        // the menu is built.
        if (externalAllowed()) {
            inflater.inflate(R.menu.menu_external_invitations, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        FragmentActivity activity = getActivity();

        // Search opens with a zero custom animation and consumes the event; the invitation branch
        // starts its activity and then returns whatever super returns.
        if (R.id.action_contacts_search == id) {
            ActivityCompat.startActivity(activity, new ContactSearchIntent(activity),
                    ActivityOptionsCompat.makeCustomAnimation(activity, 0, 0).toBundle());
            return true;
        } else if (R.id.action_contacts_invitation == id) {
            startActivity(new OpenExternalUserInvitationListIntent(activity));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected boolean hasOptionMenu() {
        return true;
    }

    private boolean externalAllowed() {
        // Reads the DIRECTORY feature config from getConfig on every call rather than caching it.
        return getConfig().getFeatureConfig(EkoFeature.DIRECTORY, DirectoryConfig.class).externalAllowed();
    }

}
