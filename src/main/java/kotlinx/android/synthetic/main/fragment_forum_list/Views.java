// The views of R.layout.fragment_forum_list that its screens read, looked up by id as the synthetic
// properties did (null while the fragment has no view); the lookup is in Java so that the
// properties keep platform types.
package kotlinx.android.synthetic.main.fragment_forum_list;

import android.view.View;

final class Views {
  private Views() {}

  static <T extends View> T find(androidx.fragment.app.Fragment owner, int id) {
    View view = owner.getView();
    return view == null ? null : view.<T>findViewById(id);
  }
}
