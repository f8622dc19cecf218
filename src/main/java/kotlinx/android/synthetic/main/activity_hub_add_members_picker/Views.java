// The views of R.layout.activity_hub_add_members_picker that its screens read, looked up by id as
// the synthetic properties did; the lookup is in Java so that the properties keep platform types.
package kotlinx.android.synthetic.main.activity_hub_add_members_picker;

import android.view.View;

final class Views {
  private Views() {}

  static <T extends View> T find(android.app.Activity owner, int id) {
    return owner.<T>findViewById(id);
  }
}
