package com.peldalio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import ads.rewarded.AudioAdHelper;
import app.core.Logger;
import app.fontpicker.ui.FontClickHandler;
import app.fontpicker.ui.HiltPeldaLioListActivity;
import app.fontpicker.ui.LayoutRes;
import app.fontpicker.ui.PeldaLioListAdapter;
import app.fontpicker.ui.ResourceIds;
import app.fontpicker.ui.StringIds;
import app.fontpicker.ui.ViewIds;
import app.transfer.TransferFactory;
import premium.PremiumRouter;

/**
 * The online fonts: lists the fonts of the font manager, filtered by a language picked from the
 * languages the fonts support, and downloads them. Premium users download at once; others go
 * through the click handler, which decides for premium fonts.
 */
public class PeldaLioListActivity extends HiltPeldaLioListActivity
        implements PeldaLioManager.FontListListener, FontLanguagesDialogFragment.OnLanguageSelectedListener {

    public PremiumRouter dialogHelper;
    public PeldaLioManager fontManager;
    public FontClickHandler rewardManager;
    public TransferFactory downloadManager;
    public ApplicationConfig appConfig;
    public IPremiumManager premiumManager;
    public AudioAdHelper adRewardManager;

    public PeldaLioListAdapter fontListAdapter = null;
    /**
     * Index 0 is "all languages" (an empty filter); the rest are language ids.
     */
    public final ArrayList<String> languages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("PeldaLioListActivity.onCreate");
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fpick_activity_online_font_list);

        findViewById(ViewIds.online_fonts_back_button).setOnClickListener(view -> finish());
        findViewById(ViewIds.online_font_language_selector).setOnClickListener(view -> showLanguages());

        // The premium state is read once, here; the adapter keeps that value for as long as this
        // screen exists.
        fontListAdapter = new PeldaLioListAdapter(this, this, rewardManager,
                premiumManager.isPremiumSubscribed(), dialogHelper, downloadManager, fontManager);
        RecyclerView recyclerView = findViewById(ViewIds.online_font_recycler_view);
        recyclerView.setAdapter(fontListAdapter);
        // Large screens list the fonts in two columns, others in one.
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // The listener is registered before initialize, because initialize notifies at once when
        // the cached list is current.
        fontManager.addListener(this);
        fontManager.initialize(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager keeps every listener until it is removed, so this screen stops getting list
        // updates once it is destroyed.
        fontManager.removeListener(this);
    }

    @Override
    public void onFontListUpdated() {
        findViewById(ViewIds.online_font_list_loading_progress).setVisibility(View.GONE);
        // The list is rebuilt from scratch on each update. Index 0 is the localized "all
        // languages" label.
        languages.clear();
        languages.add(getString(StringIds.ALL_LANGUAGES_TEXT));
        // The empty filter gives every font. The result is null when no list could be read (no
        // cache and a failed download); then only the "all languages" entry is offered.
        List fonts = fontManager.getFontsForLanguage("");
        if (fonts != null) {
            for (Object font : fonts) {
                String supported = ((PeldaLioInfo) font).getSupportedLanguages();
                if (supported == null) {
                    continue;
                }
                // Ids are "|"-separated, and empty tokens are skipped. Fonts with "en|fr" and
                // "fr|de" give [all, en, fr, de], in order of first appearance.
                StringTokenizer st = new StringTokenizer(supported, "|");
                while (st.hasMoreTokens()) {
                    String language = st.nextToken();
                    if (!languages.contains(language)) {
                        languages.add(language);
                    }
                }
            }
        }
        fontListAdapter.loadFonts();
        fontListAdapter.notifyDataSetChanged();
    }

    private void showLanguages() {
        FontLanguagesDialogFragment dialog = FontLanguagesDialogFragment.newInstance(languages);
        dialog.setOnLanguageSelectedListener(this);
        dialog.showDialog(this);
    }

    @Override
    public void onLanguageSelected(int position) {
        // Position 0 filters by "" rather than by its label text, because the label is localized.
        // The selector still shows the label.
        String language = position == 0 ? "" : languages.get(position);
        ((TextView) findViewById(ViewIds.online_font_language_selector)).setText(languages.get(position));
        fontListAdapter.setSearchQuery(language);
        fontListAdapter.notifyDataSetChanged();
    }
}
