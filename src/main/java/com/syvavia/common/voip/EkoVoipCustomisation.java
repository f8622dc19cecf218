/*
 * Supplies the VoIP library's branding by passing the app name string, the action colour and the
 * launcher icon, in that order, to VoipCustomisation.
 */
package com.syvavia.common.voip;

import com.syvavia.App.Eko;
import com.syvavia.R;
import com.syvavia.util.Colors;
import com.syvavia.voip.VoipCustomisation;

public class EkoVoipCustomisation extends VoipCustomisation {

  public EkoVoipCustomisation() {
    super(
        Eko.get().getString(R.string.app_name),
        Colors.INSTANCE.action(),
        com.syvavia.eko.R.drawable.ic_launcher
    );
  }

}
