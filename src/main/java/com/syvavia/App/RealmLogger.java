/*
 * Central helper for opening and closing Realm databases and for attaching change listeners. It
 * builds three configurations: the main default.realm, the same file with compaction on launch,
 * and a separate cache.realm. All three delete the file when the schema needs a migration. The
 * compaction callback logs sizes on each check and uses a flag kept between calls to log instance
 * counts before a compaction and again on the next check. close and the listener helpers skip null
 * objects, and close and the remove helpers log rather than throw when the target is already
 * closed.
 */
package com.syvavia.App;

import android.util.Log;

import androidx.annotation.Nullable;

import com.syvavia.eko.Utils.Utilities;

import io.realm.CompactOnLaunchCallback;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RealmLogger {
    private static final String CACHE_REALM_NAME = "cache.realm";

    private RealmLogger(){}

    public static void close(Realm realm){
        try {
            // Null and already closed realms are logged with a new exception, so the stack trace
            // shows the caller, and then skipped.
            if(realm == null){
                Timber.e(new Exception("realm object is null."), "realm object is null.");
                return;
            }

            if(realm.isClosed()){
                Timber.e(new Exception("realm object is already closed."), "realm object is already closed.");
                return;
            }

            // only closed when not on the UI thread
            if(!Utilities.isUiThread()){
                realm.close();
            }
        } catch (Exception e) {
            // Any failure while closing is only logged; String.valueOf turns a null message into
            // the text null.
            Timber.e(e, String.valueOf(e.getMessage()));
        }
    }

    public static Realm getInstance () {
        // Each call opens a reference-counted instance that needs its own close.
        return Realm.getInstance(getConfig());
    }

    public static Realm getCompactRealmInstance(){
        return Realm.getInstance(getCompactConfig());
    }

    public static RealmConfiguration.Builder getConfigBuilder() {
        // A schema change wipes default.realm and starts empty instead of migrating data.
        return new RealmConfiguration.Builder()
                .name("default.realm")
                .deleteRealmIfMigrationNeeded();
    }

    public static RealmConfiguration getConfig() {
        return getConfigBuilder().build();
    }

    public static RealmConfiguration getCompactConfig() {
        return getConfigBuilder()
                .compactOnLaunch(new CompactOnLaunchCallback() {
                    // Each getCompactConfig call makes a new callback, so the after-log fires only
                    // if this same configuration is opened again after a compaction.
                    boolean doCompact;
                    @Override
                    public boolean shouldCompact(long totalBytes, long usedBytes) {
                        Log.e("eko", "totalBytes realm file size" + totalBytes + " Bytes");
                        Log.e("eko", "usedBytes realm file size" + usedBytes +" Bytes");

                        // Sizes seen at this point reflect the previous compaction, which is why
                        // the after-log runs at the start of the next check.
                        if(doCompact){
                            logEventAfterCompactRealm(totalBytes, usedBytes);
                            doCompact = false;
                        }

                        // compact files over 1 MB that are less than half used
                        boolean result = totalBytes > 1048576L && ((double)usedBytes / (double)totalBytes) < 0.5;

                        if(result){
                            doCompact = true;
                            logEventBeforeCompactRealm(totalBytes, usedBytes);
                        }
                        return result;
                    }
                })
                .build();
    }

    private static void logEventBeforeCompactRealm(long totalBytes, long usedBytes) {
        RealmConfiguration configuration = new RealmConfiguration.Builder().build();
        int globalCount = Realm.getGlobalInstanceCount(configuration);
        int localCount = Realm.getLocalInstanceCount(configuration);
        long current = System.currentTimeMillis();
        if(current - current > 0){
            TimeUnit.MILLISECONDS.toHours(current);
        }
        Log.e("eko", "totalBytes before realm compaction" + totalBytes + " Bytes");
        Log.e("eko", "usedBytes before realm compaction" +usedBytes +" Bytes");
        Log.e("eko", "globalCount before realm compaction" + globalCount);
        Log.e("eko", "localCount before realm compaction" +localCount);
    }

    private static void logEventAfterCompactRealm(long totalBytes, long usedBytes){
        RealmConfiguration configuration = new RealmConfiguration.Builder().build();
        int globalCount = Realm.getGlobalInstanceCount(configuration);
        int localCount = Realm.getLocalInstanceCount(configuration);
        Log.e("eko", "totalBytes after realm compaction" + totalBytes + " Bytes");
        Log.e("eko", "usedBytes after realm compaction" +usedBytes +" Bytes");
        Log.e("eko", "globalCount after realm compaction" +globalCount);
        Log.e("eko", "localCount after realm compaction" +localCount);
    }

    public static RealmConfiguration.Builder getCacheConfigBuilder() {
        // Kept in its own file, so a schema change deletes only cache.realm.
        return new RealmConfiguration.Builder()
                .name(CACHE_REALM_NAME)
                .deleteRealmIfMigrationNeeded();
    }

    public static RealmConfiguration getCacheConfig() {
        return getCacheConfigBuilder().build();
    }

    public static Realm getCacheRealmInstance(){
        return Realm.getInstance(getCacheConfig());
    }

    public static void closeCacheRealmInstance(@Nullable Realm realm){
        // Unlike close, this closes on any thread and skips null or closed realms without logging.
        if(realm != null && !realm.isClosed()){
            realm.close();
        }
    }

    // Listeners
    @Deprecated
    public static void addRealmChangeListener(RealmObject obj, RealmChangeListener changeListener) {
        // A null object is skipped, so callers need no check of their own.
        if (obj != null) {
            obj.addChangeListener(changeListener);
        }
    }

    @Deprecated
    public static void removeRealmChangeListener(RealmObject obj, RealmChangeListener changeListener) {
        if (obj != null) {
            try {
                // Removing from a closed realm throws IllegalStateException, which is logged at
                // debug level and swallowed.
                obj.removeChangeListener(changeListener);
            } catch (IllegalStateException e) {
                //ignore, and take the risk
                Log.d("RealmLogger", "Tried to remove a listener from a realm object that was already closed.");
            }
        }
    }

    @Deprecated
    public static void addRealmChangeListener(RealmResults obj, RealmChangeListener changeListener) {
        if (obj != null) {
            // Query results follow the same null-skip rule as single objects.
            obj.addChangeListener(changeListener);
        }
    }

    @Deprecated
    public static void removeRealmChangeListener(RealmResults obj, RealmChangeListener changeListener) {
        if (obj != null) {
            try {
                obj.removeChangeListener(changeListener);
            } catch (IllegalStateException e) {
                //ignore, and take the risk
                Log.d("RealmLogger", "Tried to remove a listener from a realm results that was already closed.");
            }
        }
    }

    @Deprecated
    public static void addRealmChangeListener(Realm obj, RealmChangeListener changeListener) {
        if (obj != null) {
            obj.addChangeListener(changeListener);
        }
    }

    @Deprecated
    public static void removeRealmChangeListener(Realm obj, RealmChangeListener changeListener) {
        if (obj != null) {
            try {
                // Same handling as the object and results versions above.
                obj.removeChangeListener(changeListener);
            } catch (IllegalStateException e) {
                //ignore, and take the risk
                Log.d("RealmLogger", "Tried to remove a listener from a realm that was already closed.");
            }
        }
    }
}
