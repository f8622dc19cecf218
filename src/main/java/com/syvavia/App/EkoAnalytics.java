/*
 * Wraps Google Analytics screen tracking and Firebase event logging behind one swappable static
 * instance. That instance starts as a NoAnalytics object and is replaced by a real EkoAnalytics
 * only on the first initialize call, which also binds Firebase to the given context. Calls made
 * before that go to the no-op instance. Instance methods go through the static instance rather
 * than this, so screen hits use its lazily built tracker and events use its Firebase handle.
 */
package com.syvavia.App;

import android.content.Context;
import android.os.Bundle;

import com.syvavia.eko.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class EkoAnalytics {



    private FirebaseAnalytics firebaseAnalytics;
    public static EkoAnalytics getInstance() {
        return _instance;
    }

    public static void initialize(Context appContext) {
        // Only the no-op instance is replaced, so repeated calls keep the first real instance and
        // its Firebase handle.
        if (_instance instanceof NoAnalytics){
            _instance = new EkoAnalytics();

            _instance.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);

        }
    }

    private static EkoAnalytics _instance = new NoAnalytics();


    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Synchronized so concurrent first calls create at most one tracker per name. The tracker is
     * built from the analytics XML resource and cached for later calls.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(Eko.get());
            Tracker t = analytics.newTracker(R.xml.analytics);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    public void sendScreen(String screenName) {
        Tracker tracker = _instance.getTracker(TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void sendOpenFileEvent(String type, String selectedApp) {
        Bundle bundle = new Bundle();
        bundle.putString("file_type", type);
        bundle.putString("selected_app", selectedApp);
        _instance.firebaseAnalytics.logEvent("open_file", bundle);
    }

    public void sendEventBeforeSeppuku(int hour, int global,
                                       int local,int lastSeppuku){
        Bundle bundle = new Bundle();
        bundle.putInt("hour_of_day", hour);
        bundle.putInt("realm_global_instance_count", global);
        bundle.putInt("realm_local_instance_count", local);
        // Zero or a negative value leaves the key out of the event entirely.
        if(lastSeppuku > 0){
            bundle.putInt("hours_since_last_seppuku", lastSeppuku);
        }
        _instance.firebaseAnalytics.logEvent("before_seppuku", bundle);
    }

    public void sendEvent(String event){
        Bundle bundle = new Bundle();
    }

    public void sendEvent(String event, JSONObject props){
        try {
            // Each JSON value is sent as a string. A JSONException from the conversion is logged
            // and the event is not sent.
            _instance.firebaseAnalytics.logEvent(event, jsonToBundle(props));
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    public void sendEvent(String eventName, String key, String value){
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
    }

    public void flush() {
    }

    private Bundle jsonToBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator iter = jsonObject.keys();
        while(iter.hasNext()){
            String key = (String)iter.next();
            // getString turns numbers and booleans into their text form, so the bundle holds only
            // strings.
            String value = jsonObject.getString(key);
            bundle.putString(key, value);
        }
        return bundle;
    }
}
