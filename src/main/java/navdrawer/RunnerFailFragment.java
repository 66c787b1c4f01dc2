/*
 * Fragment with one button that opens the rating page using the app name and feedback email from
 * the injected config. It then records a feedback event and finishes the host activity. Its three
 * dependencies arrive through injection when InjectableFragment attaches.
 */
package navdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.core.app.ApplicationConfig;

import app.core.Logger;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;

import app.feedback.RatingEvent;
import app.feedback.RatingNavigator;
import app.feedback.RatingStateManager;

public class RunnerFailFragment extends InjectableFragment {

    public static RunnerFailFragment newInstance() {
        RunnerFailFragment fragment = new RunnerFailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These fields are public so the FragmentMembersInjector setters can assign them; they stay
     * null until injection runs on attach.
     */
    public RatingNavigator feedbackMailer;
    public RatingStateManager analytics;
    public ApplicationConfig appConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.debug("AlvovanRunnerFailFragment.onCreateView");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(LayoutIds.runner_fail_fragment, container, false);
        Button sendFeedbackButton = rootView.findViewById(ViewIds.sendFeedbackButton);
        sendFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs after attach, so the injected fields are already set; the app name is
                // passed in two of the arguments.
                feedbackMailer.openRatingPage(getActivity(),
                        "com.melletro",
                        appConfig.getAppName(),
                        appConfig.getAppFeedbackEmail(),
                        appConfig.getAppName());
                analytics.processEvent(RatingEvent.EVENT_FEEDBACK_PERFORMED);
                // The host activity closes only after the event has been recorded.
                getActivity().finish();

            }
        });

        return rootView;
    }
}
