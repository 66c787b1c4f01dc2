/*
 * Static setters that write each dependency straight into a field of a FeedbackDialogFragment, in
 * Dagger's members-injection form. Each setter assigns without checks, so a null argument leaves
 * that field null.
 */
package feedback.screens;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import app.feedback.RatingNavigator;
import app.feedback.RatingStateManager;

import dagger.MembersInjector;

public abstract class FeedbackMembersInjector implements MembersInjector {
    public static void injectConfig(FeedbackDialogFragment instance, ApplicationConfig config) {
        instance.config = config;
    }

    /**
     * The RatingNavigator goes into the field named settings; injectTracker below stores the
     * RatingStateManager in tracker.
     */
    public static void injectSettings(FeedbackDialogFragment instance, RatingNavigator settings) {
        instance.settings = settings;
    }

    public static void injectPremiumManager(FeedbackDialogFragment instance, IPremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    public static void injectTracker(FeedbackDialogFragment instance, RatingStateManager tracker) {
        instance.tracker = tracker;
    }
}
