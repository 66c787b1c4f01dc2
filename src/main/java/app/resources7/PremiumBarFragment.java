/*
 * Shows a premium bar whose text depends on the injected settings: the subscribe text when the
 * watermark is enabled, otherwise the upgrade text. onCreateView inflates and keeps rootView,
 * which onActivityCreated then searches for the text view, so premiumStatus must be injected
 * before onActivityCreated runs.
 */
package app.resources7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rating.AppSettings;
import app.resources5.ViewIds;

public class PremiumBarFragment extends HiltPremiumBarFragment {
    public View rootView;
    public AppSettings premiumStatus;

    @Override
    public void onActivityCreated( final Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);
        final boolean watermarkEnabled = premiumStatus.isWatermarkEnabled();
        final TextView premiumText = (TextView) rootView.findViewById(ViewIds.editor_premium_bar_text);
        if (watermarkEnabled) {
            premiumText.setText(getContext().getText(StringResources.SUBSCRIBE_TO_PRO_TEXT));
        } else {
            premiumText.setText(getContext().getText(StringResources.UPGRADE_TO_PRO_TEXT));
        }
    }



    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        rootView = inflater.inflate(LayoutIds.editor_premium_bar_fragment, container, false);
        return rootView;
    }
}
