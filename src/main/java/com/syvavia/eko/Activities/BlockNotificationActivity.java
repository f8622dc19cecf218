package com.syvavia.eko.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.eko.databinding.ActivityBlockNotificationBinding;

/**
 * Tells the user notifications are blocked and opens this app's system settings page.
 */
public class BlockNotificationActivity extends BaseActivity<ActivityBlockNotificationBinding>
     implements View.OnClickListener {

  private TextView cancel, setting;
  private ImageView imgIcon;
  private static final String SCHEME = "package";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.syvavia.eko.R.layout.activity_block_notification);

    cancel = findViewById(com.syvavia.eko.R.id.cancel);
    setting = findViewById(com.syvavia.eko.R.id.setting);
    imgIcon = findViewById(com.syvavia.eko.R.id.iconBlockNoti);

    setting.setOnClickListener(this);
    cancel.setOnClickListener(this);
  }

  @Override
  protected ActivityBlockNotificationBinding getViewBinding() {
    return ActivityBlockNotificationBinding.inflate(this.getLayoutInflater());
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case com.syvavia.eko.R.id.setting:
        // Request code 2 is used to know when the user returns from settings.
        showInstalledAppDetails(getPackageName());
        break;
      case com.syvavia.eko.R.id.cancel:
        // Cancel ends the screen with RESULT_CANCELED; returning from settings finishes it without
        // setting a result.
        setResult(RESULT_CANCELED);
        finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2) {
      finish();
    }
  }

  private void showInstalledAppDetails(String packageName) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts(SCHEME, packageName, null);
    intent.setData(uri);
    startActivityForResult(intent, 2);
  }
}
