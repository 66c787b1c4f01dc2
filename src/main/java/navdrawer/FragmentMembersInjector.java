/*
 * Static setters that each write one dependency straight into a public field of a
 * RunnerFailFragment. The class is abstract and holds nothing else, so it serves only as a home
 * for these three assignments.
 */
package navdrawer;

import com.core.app.ApplicationConfig;

import app.feedback.RatingNavigator;
import app.feedback.RatingStateManager;

import dagger.MembersInjector;

public abstract class FragmentMembersInjector implements MembersInjector {

    public static void setAppConfig(RunnerFailFragment target, ApplicationConfig appConfig) {
        target.appConfig = appConfig;
    }

    public static void setFeedbackMailer(RunnerFailFragment target, RatingNavigator feedbackMailer) {
        target.feedbackMailer = feedbackMailer;
    }

    public static void setAnalytics(RunnerFailFragment target, RatingStateManager analytics) {
        target.analytics = analytics;
    }


}
