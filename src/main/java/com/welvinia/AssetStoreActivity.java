/*
 * Runs the asset store screen. onCreate sets the layout, keeps the premium banner views in fields,
 * title-cases the header text and gives each store entry its click handler. onStart then switches
 * the banner between its member and upgrade states each time the screen starts. The banner and
 * routeToPremium both branch on premiumManager.isPremiumSubscribed(), so premiumManager and
 * premiumRouter must be set before onStart or any premium click runs. The stickers, GIF and font
 * entries each start their own activity with an explicit intent, and the music entry starts an
 * audio picker.
 */
package com.welvinia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.IPremiumManager;
import com.peldalio.FontListActivity;
import com.pririnex.OnlineStickerActivity;
import com.pririnex.giphy.OnlineGifsActivity;

import premium.PremiumRouter;
import app.resources11.AssetStoreActionClickListener;
import app.resources11.AssetStoreBaseActivity;
import app.resources11.AssetStoreClickListener;
import app.resources11.LayoutResources;
import app.resources11.StringIds;
import app.resources11.ViewIds;
import app.resources13.AudioPickerBuilder;

public class AssetStoreActivity extends AssetStoreBaseActivity {
    /**
     * Shown only to users who are not subscribed; onCreate fills it with two string resources
     * joined by " | ".
     */
    public TextView noWatermarkText;
    /**
     * The membership icon and title appear only to users who are not subscribed, and the member
     * icon and text only to subscribers; onStart keeps the two pairs mutually exclusive.
     */
    public ImageView premiumMembershipIcon;
    public TextView premiumMembershipTitle;
    public ImageView premiumMemberIcon;
    public TextView premiumMemberText;
    public PremiumRouter premiumRouter;

    public IPremiumManager premiumManager;

    // Entry points used by the premium and back button click listeners
    public static void handlePremiumClick(AssetStoreActivity activity, View view) {
        activity.routeToPremium(view);
    }

    public static void handleBackClick(AssetStoreActivity activity, View view) {
        activity.navigateBack(view);
    }

    private void routeToPremium(View view) {
        // The subscription state is read at click time, so a subscription gained after the screen
        // opened leads to the member info rather than the upgrade offer.
        if (premiumManager.isPremiumSubscribed()) {
            premiumRouter.showMemberInfo(this);
        } else {
            premiumRouter.showUpgradeOffer(this);
        }
    }

    private void navigateBack(View view) {
        // Hands off to the system back handling, so this button acts like the device back key.
        onBackPressed();
    }

    private void openFontList(View view) {
        Intent intent = new Intent(this, FontListActivity.class);
        startActivity(intent);
    }

    public final void initAnimatedStickersButton() {
        findViewById(ViewIds.animatedStickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetStoreActivity.this, OnlineGifsActivity.class);
                startActivity(intent);
            }
        });
    }

    public final void initFontsButton() {
        findViewById(ViewIds.assetStore_fonts).setOnClickListener(this::openFontList);
    }

    public final void initMusicButton() {
        findViewById(ViewIds.music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioPickerBuilder.createBuilder(AssetStoreActivity.this)
                        .setMultipleMode(false)
                        .start();
            }
        });
    }

    public final void initPremiumButton() {
        findViewById(ViewIds.assetStore_premium_membership).setOnClickListener(new AssetStoreActionClickListener(this));
    }

    public final void initStickersButton() {
        findViewById(ViewIds.stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssetStoreActivity.this, OnlineStickerActivity.class);

                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below looks up views in this layout.
        setContentView(LayoutResources.astore_activity_asset_store);

        premiumMembershipIcon = findViewById(ViewIds.premium_membership_icon);
        premiumMemberIcon = findViewById(ViewIds.premium_member_icon);
        premiumMembershipTitle = findViewById(ViewIds.premium_membership_title);
        premiumMemberText = findViewById(ViewIds.premium_member_text);
        noWatermarkText = findViewById(ViewIds.no_watermark_text);

        noWatermarkText.setText(getString(StringIds.NO_ADS_TEXT) + " | " + getString(StringIds.NO_LIMITATION_TEXT));

        TextView textView = findViewById(ViewIds.asset_store_text);

        // Title-case each word of the header text
        String text = (String) textView.getText();
        // Splits on single whitespace characters; each word keeps its first character as it is,
        // lowercases the rest and gets a trailing space, e.g. "ASSET STORE" becomes "Asset Store "
        // and trim drops the last space. The first letter is never uppercased, so "asset store"
        // stays unchanged.
        String[] split = text.split("\\s");
        String newText = "";

        for (String s : split) {
            newText += s.charAt(0) + s.substring(1).toLowerCase() + " ";
        }

        textView.setText(newText.trim());

        findViewById(ViewIds.assets_back_button).setOnClickListener(new AssetStoreClickListener(this));

        // Each call attaches a listener to a different view, so their order does not matter, but
        // all must run after setContentView.
        initAnimatedStickersButton();
        initMusicButton();
        initStickersButton();
        initFontsButton();
        initPremiumButton();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only at creation, so coming back from the premium screens
        // refreshes the banner to the current subscription state.
        if (premiumManager.isPremiumSubscribed()) {
            premiumMemberIcon.setVisibility(View.VISIBLE);
            premiumMemberText.setVisibility(View.VISIBLE);
            premiumMembershipIcon.setVisibility(View.GONE);
            premiumMembershipTitle.setVisibility(View.GONE);
            noWatermarkText.setVisibility(View.GONE);
        } else {
            premiumMembershipIcon.setVisibility(View.VISIBLE);
            premiumMembershipTitle.setVisibility(View.VISIBLE);
            noWatermarkText.setVisibility(View.VISIBLE);
            premiumMemberIcon.setVisibility(View.GONE);
            premiumMemberText.setVisibility(View.GONE);
        }
    }
}
