package com.syvavia.eko.Activities;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.syvavia.eko.R;
import com.syvavia.eko.intent.ImageViewerIntent;

/**
 * The image pager that OpenImageViewerIntent opens. When the intent allows it (canDelete), a
 * delete action ends the screen with RESULT_OK and the shown image's position in
 * "deleteItemPosition".
 */
public class ImageViewerActivity extends BaseImageViewerActivity {

  private static final int MENU_DELETE = 1;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (getIntent().getBooleanExtra(ImageViewerIntent.EXTRA_CAN_DELETE, false)) {
      menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.general_delete)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == MENU_DELETE) {
      setResult(RESULT_OK, new Intent().putExtra("deleteItemPosition", getViewPager().getCurrentItem()));
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
