/*
 * Prepares local Realm storage at startup. When the stored schema version is below the required
 * one, or when the version check, KMS or Realm setup throws, it erases account data and the main,
 * KMS and cache Realm files. RealmInitializer.init then runs after either path.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.common.rx.NoAction;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.message.RealmInitializer;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

public class RealmStartupInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {
    checkIfMigrationIsNecessary(application);
  }

  private void checkIfMigrationIsNecessary(Context application) {
    try {
      // Example: a stored version of 140000 is below 140702, so the new version is saved and the
      // databases are wiped; a stored 140702 or higher skips straight to KMS setup.
      if (EkoSharedPreferencesSingleWrapper.INSTANCE.realmSchemaVersion() < 140702) {
        EkoSharedPreferences.INSTANCE.realmSchemaVersion().set(140702);
        Timber.e("realm: migration needed current schema version: %s stored schema version: %s",
            140702,
            EkoSharedPreferencesSingleWrapper.INSTANCE.realmSchemaVersion());
        eraseDatabases(application);
      }

      // KMS is initialized before RealmLogger.getInstance; an exception from either, or from the
      // version check above, lands in the catch and triggers a full erase.
      KMS.initialize(application);
      // get instance here to initialize Realm
      RealmLogger.getInstance();
    } catch (Exception e) {
      Timber.e(e, e.getMessage());
      eraseDatabases(application);
    }

    // Placed outside the try, so it runs whether setup succeeded, data was erased for migration,
    // or setup failed.
    RealmInitializer.init(Eko.get());
  }

  private void eraseDatabases(Context application) {
    eraseAccountDatabases();
    eraseRealm(application);
  }

  /**
   * Each deletion result is only logged; a false result does not stop the remaining deletions or
   * the KMS reset.
   */
  private void eraseRealm(Context application) {
    RealmConfiguration config = RealmLogger.getConfigBuilder().build();
    RealmConfiguration kmsConfig = KMS.getRealmConfig();
    RealmConfiguration cacheConfig = RealmLogger.getCacheConfigBuilder().build();

    boolean isDeletedRealm = Realm.deleteRealm(config);
    boolean isDeletedKmsRealm = Realm.deleteRealm(kmsConfig);
    boolean isDeletedCacheRealm = Realm.deleteRealm(cacheConfig);

    KMS.get().clearCache();
    KMS.initialize(application);

    Timber.e("realm: migration. Delete realm file: %s", isDeletedRealm);
    Timber.e("realm: migration. Delete kms file: %s", isDeletedKmsRealm);
    Timber.e("realm: migration. Delete cache file: %s", isDeletedCacheRealm);
  }

  /**
   * The result is not awaited here: success is ignored through NoAction and errors are passed to
   * BaseErrorConsumer.
   */
  private void eraseAccountDatabases() {
    Eko.app()
        .domain
        .getEraseAccount()
        .execute()
        .subscribe(new NoAction(), new BaseErrorConsumer());
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
