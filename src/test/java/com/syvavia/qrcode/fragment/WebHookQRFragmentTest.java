package com.syvavia.qrcode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvavia.application.Application;
import com.syvavia.application.ManifestProvidersFirst;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.intent.OpenMoreIntent;
import com.syvavia.feature.authorized.more.activities.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The QR code feature page (opened here as the More screen opens a feature): a code that the scanner
 * decodes is shown in a dialog, a link with a button that opens it; one code opens one dialog, and
 * scanning goes on a second after the dialog is answered. The page needs the program's Application,
 * which this test starts (once: see app/pom.xml's program-start execution).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ManifestProvidersFirst.class})
public class WebHookQRFragmentTest {

  private static final String DIALOG = "com.syvavia.eko.ConfirmDialog";

  @Test
  public void aDecodedCodeIsShownOnceAndScanningGoesOnAfterTheAnswer() {
    FragmentActivity activity = Robolectric.buildActivity(MoreActivity.class,
        new OpenMoreIntent(RuntimeEnvironment.getApplication())
            .setFeatureId(EkoFeature.QR_CODE.getId()).setTitle("QR code"))
        .setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment page = activity.getSupportFragmentManager().findFragmentByTag("FragmentTag");
    assertTrue(page instanceof WebHookQRFragment);
    WebHookQRFragment scanner = (WebHookQRFragment) page;

    scanner.onQRCodeDetected("https://hooks.example/checkin/42");
    scanner.onQRCodeDetected("https://hooks.example/checkin/42"); // the same code, next frame
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog link = shown(scanner);
    assertEquals("https://hooks.example/checkin/42",
        ((TextView) link.findViewById(android.R.id.message)).getText().toString());
    assertEquals(activity.getString(com.syvavia.eko.R.string.general_open),
        link.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertEquals(1, scanner.getParentFragmentManager().getFragments().stream()
        .filter(f -> DIALOG.equals(f.getTag())).count());

    link.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    scanner.onQRCodeDetected("desk 7"); // within the second after the answer: not shown
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(scanner.getParentFragmentManager().findFragmentByTag(DIALOG));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    scanner.onQRCodeDetected("desk 7");
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog text = shown(scanner);
    assertEquals("desk 7", ((TextView) text.findViewById(android.R.id.message)).getText().toString());
    assertEquals(activity.getString(com.syvavia.eko.R.string.profile_ok),
        text.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  private static AlertDialog shown(Fragment scanner) {
    DialogFragment dialog = (DialogFragment) scanner.getParentFragmentManager().findFragmentByTag(DIALOG);
    AlertDialog alert = (AlertDialog) dialog.getDialog();
    assertTrue(alert.isShowing());
    return alert;
  }
}
