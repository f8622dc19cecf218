/*
 * Hosts one feature screen chosen by the feature id in the launching OpenMoreIntent. onCreate
 * styles the toolbar and places the adapter's fragment for that id into the container under a
 * fixed tag, which lets back presses reach the fragment first. The tab-switch callbacks finish
 * with RESULT_OK and a target feature id for the caller. A postId extra also opens that post's
 * details screen.
 */
package com.syvavia.feature.authorized.more.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity;
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.common.api.OnBackPressedListener;
import com.syvavia.common.view.listener.ActionBarCallback;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityMoreContainerBinding;
import com.syvavia.eko.intent.OpenMoreIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.home.HomeQuickBarSupport;
import com.syvavia.home.adapter.HomeAppTabPagerAdapter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MoreActivity extends BaseActivity<ActivityMoreContainerBinding>
        implements HomeQuickBarSupport, HomeAppTabPagerAdapter.Listener, ActionBarCallback {

    @BindView(com.syvavia.workflow.R.id.toolbar)
    ColoredToolbar toolbar;
    @BindView(com.syvavia.pdf.R.id.container)
    FrameLayout container;
    /**
     * Filled by the component built in injectDependencies; null until that has run.
     */
    @Inject CheckIONotificationsHasUnread checkIOHasUnread;

    /**
     * Tag of the single fragment placed in the container, used by getActiveFragment to find it
     * again.
     */
    private final String FRAGMENT_TAG = "FragmentTag";
    private HomeAppTabPagerAdapter homeAppTabPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = OpenMoreIntent.getTitle(getIntent());
        String featureId = OpenMoreIntent.getFeatureId(getIntent());
        String extraData = OpenMoreIntent.getExtraData(getIntent());

        // Must exist before prepareView, which asks it for the fragment to show.
        homeAppTabPagerAdapter = new HomeAppTabPagerAdapter(getSupportFragmentManager(), container, this, this);
        prepareView(extraData, title, featureId);
        checkIsResumeFromSocialNotification();
    }

    @Override
    public void injectDependencies() {
        DaggerMoreActivityScope_Component.factory().create(getApplication()).inject(this);
    }

    private void prepareView(String extraData, String title, String featureId) {

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setBackgroundToolbarPanel(featureId);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = homeAppTabPagerAdapter.getStaticFragment(featureId);
        // getStaticFragment must return a non-null fragment for this id, because its arguments are
        // read at once. Existing arguments are kept, and only extra_data is added or overwritten.
        Bundle bundle = (fragment.getArguments() != null) ? fragment.getArguments() : new Bundle();
        bundle.putString("extra_data", extraData);
        fragment.setArguments(bundle);

        // replace removes any fragment already in the container, so only one tagged fragment is
        // shown at a time.
        fragmentTransaction.replace(com.syvavia.pdf.R.id.container, fragment, FRAGMENT_TAG).commit();
    }

    /**
     * Objects.equal is null-safe, so a null feature id matches nothing and leaves the toolbar
     * unchanged. Workflow, form and directory ids get a white background, and the EPS id hides the
     * toolbar.
     */
    private void setBackgroundToolbarPanel(String featureId) {
        if (Objects.equal(EkoFeature.WORKFLOW.getId(), featureId)
                || Objects.equal(EkoFeature.FORM.getId(), featureId)
                || Objects.equal(EkoFeature.DIRECTORY.getId(), featureId)) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (Objects.equal(EkoFeature.EPS.getId(), featureId))
            toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the options menu each time the screen starts again.
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        if (shouldGoBack(getActiveFragment())) {
            super.onBackPressed();
        }
    }

    @Override
    public void colorizeIcons() {
        toolbar.colorizeIcons();
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_more_container;
    }

    @Override
    protected ActivityMoreContainerBinding getViewBinding() {
        return ActivityMoreContainerBinding.inflate(getLayoutInflater());
    }

    private Fragment getActiveFragment() {
        return getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * Goes back when no tagged fragment exists or it does not implement OnBackPressedListener.
     * Otherwise its onBackPressed result decides, and true allows the default back.
     */
    private boolean shouldGoBack(Fragment fragment) {
        return !(fragment instanceof OnBackPressedListener) || ((OnBackPressedListener) fragment).onBackPressed();
    }

    /**
     * Passes the FORM feature id as the tab to open.
     */
    @Override
    public void moveToWorkflowTab() {
        finishAndMoveToTab(EkoFeature.FORM.getId());
    }

    @Override
    public void moveToTaskTab() {
        finishAndMoveToTab(EkoFeature.TASK.getId());
    }

    @Override
    public void moveToPeopleTab() {
        finishAndMoveToTab(EkoFeature.DIRECTORY.getId());
    }

    @Override
    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    @Override
    public void showActionBar() {
        getSupportActionBar().show();
    }

    /**
     * The caller receives RESULT_OK and reads the feature id from the result intent to choose the
     * tab.
     */
    private void finishAndMoveToTab(String featureIdMoveTo) {
        setResult(Activity.RESULT_OK, new OpenMoreIntent(this).setFeatureId(featureIdMoveTo));
        finish();
    }

    @Override
    public void subscribeToCheckIOUnread(Consumer<Boolean> consumer) {
        // Runs the unread query on the io scheduler and delivers the boolean on the main thread.
        // Errors go to ErrorConsumer, not to the given consumer.
        checkIOHasUnread
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(consumer, new ErrorConsumer());
    }

    private void checkIsResumeFromSocialNotification() {
        Intent intent = getIntent();
        if (intent != null) {
            String postId = intent.getStringExtra("postId");
            // Only a present postId extra triggers the jump, and the details screen opens after
            // this screen has already placed its fragment.
            if (postId != null) {
                Intent newIntent = AmityPostDetailsActivity.Companion.newIntent(MoreActivity.this, postId, null, null);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(newIntent);
            }
        }
    }
}
