/*
 * Shows a countdown until an account suspension ends and closes itself once the suspension runs
 * out. onCreate and onResume compute the remaining seconds from the user's suspension length and
 * the stored last-update time, and finish when three seconds or fewer are left. Otherwise the
 * countdown is started; its end listener finishes the activity, and onPause stops the countdown.
 * Subclasses replace getRemainingBanTime and updateTimer to use other sources and units.
 */
package com.syvavia.suspension;

import android.graphics.Paint;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.syvavia.App.SecurityActivity;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Reflection;
import com.syvavia.eko.databinding.ActivitySuspendedUserBinding;
import com.syvavia.eko.intent.GoHomeIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.util.Colors;

import timber.log.Timber;

public class SuspendedUserActivity extends BaseActivity<ActivitySuspendedUserBinding> implements
    SecurityActivity {

  private static final String TAG = SuspendedUserActivity.class.getSimpleName();

  @BindView(R.id.suspension_countdown_view)
  CountdownView mCountdownView;

  private final CountdownView.OnCountdownEndListener mCountdownEndListener = new CountdownView.OnCountdownEndListener() {
    @Override
    public void onEnd(CountdownView countdownView) {
      finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // finish() only schedules the close, so the layout is still set and bound below; onResume and
    // onPause depend on mCountdownView being bound.
    if (getRemainingBanTime() <= SuspendedUser.MIN_BAN_TIME_IN_SEC) {
      finish();
    }

    setContentView(R.layout.activity_suspended_user);
    ButterKnife.bind(this);
    // Has to run after ButterKnife.bind, because it reads the paints from the bound
    // mCountdownView.
    hackCountdownView();
  }

  @Override
  protected ActivitySuspendedUserBinding getViewBinding() {
    return ActivitySuspendedUserBinding.inflate(getLayoutInflater());
  }

  // Tints the countdown text through the view's private paints
  private void hackCountdownView() {
    // If anything fails, such as a field that cannot be found or a null paint, it is logged and
    // the view keeps its default colours.
    try {
      int theme = Colors.INSTANCE.theme();

      Paint timeTextPaint = ((Paint) Reflection.getField("mTimeTextPaint", mCountdownView, CountdownView.class));
      timeTextPaint.setColor(theme);

      Paint suffixTextPaint = ((Paint) Reflection.getField("mSuffixTextPaint", mCountdownView, CountdownView.class));
      suffixTextPaint.setColor(theme);
    } catch (Exception error) {
      Timber.e(error, error.getMessage());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    long remainingBanTime = getRemainingBanTime();
    if (remainingBanTime <= SuspendedUser.MIN_BAN_TIME_IN_SEC) {
      finish();
    } else {
      updateTimer(remainingBanTime);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    mCountdownView.stop();
  }

  @Override
  public void onBackPressed() {
    // Starts the home screen instead of calling super, so back does not simply pop this screen and
    // reveal the one beneath it.
    startActivity(new GoHomeIntent());
  }

  protected long getRemainingBanTime() {
    try {
      final AccountRepositoryImpl repository = new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl());
      long userBanTime = new AccountObjectUC(repository).execute(AccountDBGetter.with().first()).getUser().getSuspensionTime();
      long lastUpdate = SuspendedUser.lastUpdate().get();
      // Each term is truncated to whole seconds. Example: last update 1000000000 ms (1000000 s),
      // ban 600 s, now 1000300000 ms (1000300 s), giving 1000000 + 600 − 1000300 = 300 s left.
      return lastUpdate / 1000 + userBanTime - System.currentTimeMillis() / 1000;
    } catch (Exception e) {
      Timber.e(e, TAG);
      // Returning 0 counts as expired, so any failure in the lookup closes the screen rather than
      // blocking the user.
      return 0;
    }
  }


  protected void updateTimer(final long suspensionTimeInSec) {
    // Converts seconds to the milliseconds that CountdownView.start expects.
    mCountdownView.start(suspensionTimeInSec * 1000);
    mCountdownView.setOnCountdownEndListener(mCountdownEndListener);
  }

}
