// Stand-in for the SatisMeter Android SDK (a hosted customer-survey service; no registry serves it):
// identify() records who the user is for the survey service, which isn't reached here, so no
// survey is ever shown.
package com.satismeter;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class SatisMeter {

    private SatisMeter() {
    }

    public static void identify(Context context, String writeKey, String userId, Map<String, Object> traits) {
        Log.i("SatisMeter", "identify " + userId + " " + traits);
    }
}
