package launcher;

import android.app.Activity;
import android.content.Intent;

import com.pelrivo.activity.WebUrlDisplayActivity;

/**
 * Opens the app's privacy policy or terms of service in the app's own web page screen, which reads
 * the page under these extras.
 */
public final class PrivacyPolicyLauncher {
  /**
   * WebUrlDisplayActivity receives these values through the intent extras below.
   */
  public static final String PRIVACY_POLICY_URL = "http://www.examplestudio.example/videokit_privacy_policy.html";
  public static final String TERMS_URL = "http://www.examplestudio.example/videokit_terms_and_conditions.html";

  private PrivacyPolicyLauncher() {
  }

  public static void openPrivacyPolicy(Activity activity) {
    // The extra key decides which page the screen shows. Each call sets only one key.
    activity.startActivity(new Intent(activity, WebUrlDisplayActivity.class)
        .putExtra("privacyPolicyUrl", PRIVACY_POLICY_URL));
  }

  public static void openTermsOfService(Activity activity) {
    activity.startActivity(new Intent(activity, WebUrlDisplayActivity.class)
        .putExtra("termsAndConditionsUrl", TERMS_URL));
  }
}
