/*
 * Shows a blocking upgrade screen whose message and link come from the launching
 * ForceUpgradeIntent, and its button opens the link with a view intent. While resumed it watches
 * the stored force-update result and closes once a value arrives that no longer requires an
 * update. Back sends the user home instead of leaving this screen.
 */
package com.syvavia.feature.authorized.forceupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.SecurityActivity;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityForceUpgradeBinding;
import com.syvavia.eko.intent.GoHomeIntent;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForceUpgradeActivity extends BaseActivity<ActivityForceUpgradeBinding> implements SecurityActivity {
    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;
    @BindView(R.id.message)
    TextView txtMessage;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_upgrade);
        ButterKnife.bind(this);

        String message = ForceUpgradeIntent.getMessage(getIntent());
        link = ForceUpgradeIntent.getLink(getIntent());
        // An empty or missing message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            txtMessage.setText(message);
        }
        // A missing or empty link falls back to a fixed web address, so the button always has
        // something to open.
        if (TextUtils.isEmpty(link)) {
            link = "https://www.google.co.th";
        }
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }
        });
    }

    @Override
    protected ActivityForceUpgradeBinding getViewBinding() {
        return ActivityForceUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume subscribes again. distinctUntilChanged drops repeated equal values, and the
        // filter passes only results with required false, each of which finishes the screen.
        RxJavaInterop.toV2Flowable(EkoSharedPreferences.INSTANCE.forceUpdateResult().asObservable())
                .distinctUntilChanged()
                .filter(forceUpdateResult -> !forceUpdateResult.isRequired())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(forceUpdateResult -> finish());
    }

    /**
     * Super is not called, so back does not finish this screen; it starts the home intent on top
     * of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new GoHomeIntent());
    }
}
