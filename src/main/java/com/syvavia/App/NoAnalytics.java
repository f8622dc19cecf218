/*
 * No-op analytics used as the default instance until EkoAnalytics.initialize replaces it. Methods
 * it does not override run the parent code.
 */
package com.syvavia.App;

import org.json.JSONObject;

public class NoAnalytics extends EkoAnalytics {
    @Override
    public void sendScreen(String screenName){
        //does nothing
    }

    @Override
    public void flush(){
        //does nothing
    }

    @Override
    public void sendEvent(String event, JSONObject props) {
        //does nothing
    }

    @Override
    public void sendEvent(String event) {
        //does nothing
    }
}
