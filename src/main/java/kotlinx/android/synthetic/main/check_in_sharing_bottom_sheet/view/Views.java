// The views of R.layout.check_in_sharing_bottom_sheet that its screens read, looked up by id as the synthetic
// properties did; the lookup is in Java so that the properties keep platform types.
package kotlinx.android.synthetic.main.check_in_sharing_bottom_sheet.view;

import android.view.View;

final class Views {
  private Views() {}

  static <T extends View> T find(android.view.View owner, int id) {
    return owner.<T>findViewById(id);
  }
}
