/*
 * Passive view for the onboarding walkthrough: a pager of pages, a tab strip whose left spacer and
 * triangle marker follow the scroll, and a forward button. OnBoardingPresenter makes every
 * decision and calls back through the OnBoardingView methods. onCreate triggers presenter.init,
 * which sets up the pager, the tab width and the colors. Pressing forward on the last page hides
 * the pager and shows a get-started dialog. When the dialog appears it records that onboarding was
 * shown, and dismissing it finishes the activity.
 */
package com.syvavia.feature.authorized.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.eko.databinding.ActivityOnboardingBinding;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingActivity extends BaseActivity<ActivityOnboardingBinding> implements OnBoardingView {
    /**
     * These fields are package-private so that OnBoardingActivity_ViewBinding can assign and clear
     * them.
     */
    @BindView(R.id.view_onboarding) RelativeLayout viewBoarding;
    @BindView(R.id.view_onboarding_view_pager_layout) LinearLayout viewPagerLayout;
    @BindView(R.id.view_onboarding_view_pager) ViewPager viewPager;
    @BindView(R.id.view_onboarding_indicator) CirclePageIndicator indicator;
    @BindView(R.id.view_onboarding_tab_layout) LinearLayout tabLayout;
    @BindView(R.id.view_onboarding_left_tab) ImageView leftTab;
    @BindView(R.id.view_onboarding_middle_tab) ImageView middleTab;
    @BindView(R.id.view_onboarding_triangle) ImageView triangle;
    @BindView(R.id.view_onboarding_forward) ImageView forward;

    /**
     * Created in init; the pager listener and click handlers call into it, so it must exist before
     * the pager is set up.
     */
    private OnBoardingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the presenter immediately calls back into initPager
        // and the tab setters, which use the bound view fields.
        init();
    }

    private void init() {
        // The activity is passed both as the view and as the lifecycle provider for the presenter.
        presenter = new OnBoardingPresenter(this, this);
        presenter.init();
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected ActivityOnboardingBinding getViewBinding() {
        return ActivityOnboardingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only steps to the previous page; on the first page the
        // presenter does nothing and the activity stays open.
        presenter.onBackClicked(viewPager.getCurrentItem());
    }

    @Override
    public void finish() {
        super.finish();
        setSwitchedNetworkResult();
        // Passing 0, 0 removes the exit transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initPager() {
        // The adapter reads the current user from this Realm instance to choose between the admin
        // and user page lists.
        viewPager.setAdapter(new OnBoardingAdapter(this, RealmLogger.getInstance()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                presenter.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                presenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                presenter.onPageScrollStateChanged(state);
            }
        });
        // Positions the left spacer and triangle for page 0 before any scroll event arrives.
        presenter.onPageScrolled(0, 0);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void setIndicatorColor() {
        // The forward arrow gets the action color. The indicator fills the current page with the
        // theme color, draws the other pages in the disabled color and has a transparent outline.
        Colorizer.apply(ColorType.ACTION_COLOR)
                .toColorFilter()
                .on(forward);
        indicator.setFillColor(getResources().getColor(R.color.theme_color));
        indicator.setPageColor(getResources().getColor(R.color.disable_color));
        indicator.setStrokeColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void updateLeftTabWidth(int width) {
        // Changes the existing layout params in place and asks for a new layout; the cast requires
        // the tab's parent to be a LinearLayout. The width is in pixels, as computed by the
        // presenter.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftTab.getLayoutParams();
        layoutParams.width = width;
        leftTab.requestLayout();
    }

    @Override
    public void updateMiddleTabWidth(int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) middleTab.getLayoutParams();
        layoutParams.width = width;
        middleTab.requestLayout();
    }

    @Override
    public void updateTriangleMargin(int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) triangle.getLayoutParams();
        // The left margin in pixels moves the triangle horizontally under the active tab slot.
        layoutParams.leftMargin = margin;
        triangle.requestLayout();
    }

    @Override
    public void moveToPosition(int position) {
        // ViewPager animates to the new item, and the resulting onPageScrolled events move the tab
        // marker along with it.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void finishOnBoarding() {
        // Called when the dialog appears, not when it is dismissed, so onboarding counts as shown
        // as soon as the dialog is visible.
        EkoSharedPreferences.INSTANCE.onBoardingShown().set(true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showGetStartedDialog(int image, int content) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog button only dismisses the dialog. The dismiss listener then finishes the
        // activity, so any way of closing the dialog ends onboarding.
        View view = View.inflate(this, R.layout.view_onboarding_dialog, null);
        ((ImageView) view.findViewById(R.id.view_onboarding_dialog_image)).setImageResource(image);
        ((TextView) view.findViewById(R.id.view_onboarding_dialog_description)).setText(content);
        ((AppCompatButton) view.findViewById(R.id.view_onboarding_dialog_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                presenter.onDialogShow();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDialogDismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void hidePager() {
        // onAnimationEnd is called synchronously right after hiding the pager, with no animation
        // in between, and it opens the get-started dialog.
        viewPagerLayout.setVisibility(View.GONE);
        presenter.onAnimationEnd();
    }

    @Override
    public void hidePagerBackground() {
        // Clears the root background and removes the tab strip, so only the dialog stays visible.
        viewBoarding.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public int getScreenWidth() {
        // Pixel width that the presenter divides into tab slots.
        return MeasureUtil.getScreenWidth(this);
    }

    @Override
    public int dpToPx(int dp) {
        return MeasureUtil.dpToPx(this, dp);
    }

    @OnClick(R.id.view_onboarding_forward)
    protected void onForwardClick() {
        // Passes the current index and the page count so the presenter can choose between
        // advancing and ending; the adapter was set in initPager.
        presenter.onForwardClicked(viewPager.getCurrentItem(), viewPager.getAdapter().getCount());
    }

    private void setSwitchedNetworkResult() {
    }
}
