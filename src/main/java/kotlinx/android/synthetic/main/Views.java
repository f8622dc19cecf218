// The lookup behind the synthetic view properties of kotlinx.android.synthetic.main.*: a view of an
// activity, a fragment or a view, found by its id. It is in Java so that the properties keep platform
// types.
package kotlinx.android.synthetic.main;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Views {
  private Views() {}

  public static <T extends View> T find(Activity owner, int id) {
    return owner.<T>findViewById(id);
  }

  /** Null while the fragment has no view. */
  public static <T extends View> T find(Fragment owner, int id) {
    View view = owner.getView();
    return view == null ? null : view.<T>findViewById(id);
  }

  public static <T extends View> T find(View owner, int id) {
    return owner.<T>findViewById(id);
  }
}
