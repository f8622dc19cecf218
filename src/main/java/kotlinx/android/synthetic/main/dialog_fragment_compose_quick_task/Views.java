// The views of R.layout.dialog_fragment_compose_quick_task that its screens read, looked up by id as the synthetic
// properties did; the lookup is in Java so that the properties keep platform types.
package kotlinx.android.synthetic.main.dialog_fragment_compose_quick_task;

import android.view.View;

final class Views {
  private Views() {}

  static <T extends View> T find(androidx.fragment.app.Fragment owner, int id) {
    return owner.requireView().<T>findViewById(id);
  }
}
