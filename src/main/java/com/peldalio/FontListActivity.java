/*
 * Screen listing fonts, with a floating button that opens PeldaLioListActivity. onCreate builds
 * the adapter around fontDownloadManager, registers it as a manager listener, initializes the
 * manager and then wires the back button, floating button and RecyclerView. This class never
 * assigns fontDownloadManager, so it must already be set when onCreate runs. The floating button
 * hides when a font is selected or the list scrolls down, and shows when a font is deleted or the
 * list scrolls up.
 */
package com.peldalio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.Logger;

import app.fontpicker.ui.HiltFontListActivity;
import app.fontpicker.ui.LayoutRes;
import app.fontpicker.ui.ResourceIds;
import app.fontpicker.ui.ViewIds;

public class FontListActivity extends HiltFontListActivity
        implements PeldaLioListAdapter.FontActionListener {
    /**
     * Created in onCreate. It is both the RecyclerView adapter and a listener on the manager, and
     * onDestroy removes it as a listener.
     */
    public PeldaLioListAdapter fontListAdapter = null;
    public PeldaLioManager fontDownloadManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("FontListActivity.onCreate");
        super.onCreate(savedInstanceState);
        // The layout has to be set before the init methods below call findViewById.
        setContentView(LayoutRes.fpick_activity_font_list);

        //Create the Online Font List Adapter
        fontListAdapter = new PeldaLioListAdapter(this, fontDownloadManager);
        fontListAdapter.setFontActionListener(this);

        //Register the adapter as listener
        fontDownloadManager.addListener(fontListAdapter);
        fontDownloadManager.initialize(this);

        initBackButton();
        initFloatingButton();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Unregister the adapter listener
        fontDownloadManager.removeListener(fontListAdapter);
    }

    @Override
    public void onResume() {
        Logger.debug("FontListActivity.OnResume");
        super.onResume();
        // Runs on every resume, so on first start the manager is initialized twice: with the
        // activity in onCreate and with the application context here.
        fontDownloadManager.initialize(getApplicationContext());

    }

    @Override
    public void onFontSelected(final int id, final PeldaLioInfo font) {
        FloatingActionButton fab = findViewById(ViewIds.floating_getFontsButton);
        fab.hide();
    }

    @Override
    public void onFontDeleted(final int id, final PeldaLioInfo font) {
        RecyclerView recyclerView = findViewById(ViewIds.getFontsRecyclerView);

        // The cast holds for both layouts set in initRecyclerView, because GridLayoutManager
        // extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> recyclerAdapter = recyclerView.getAdapter();
        if (layoutManager != null && recyclerAdapter != null) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() <= recyclerAdapter.getItemCount()) {
                FloatingActionButton fab = findViewById(ViewIds.floating_getFontsButton);
                fab.show();
            }
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    public final void initBackButton() {
        View backButton = findViewById(ViewIds.fonts_back_button);
        // The method reference fits View.OnClickListener, and a click finishes this activity.
        backButton.setOnClickListener(this::closeActivity);
    }

    private void openPeldaLioList(View view) {
        Intent intent = new Intent(this, PeldaLioListActivity.class);
        startActivity(intent);
    }

    public final void initFloatingButton() {
        FloatingActionButton fab = findViewById(ViewIds.floating_getFontsButton);
        fab.setOnClickListener(this::openPeldaLioList);
    }

    public final void initRecyclerView() {
        RecyclerView recyclerView = findViewById(ViewIds.getFontsRecyclerView);
        recyclerView.setAdapter(fontListAdapter);

        // A boolean resource decides between a two-column grid and a single-column list.
        boolean largeScreen = this.getResources().getBoolean(ResourceIds.is_large_screen);
        if (largeScreen) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                FloatingActionButton fab = findViewById(ViewIds.floating_getFontsButton);
                // A negative dy means the list scrolled up. The isShown checks keep show and hide
                // from being called while the button is already in that state.
                if (dy < 0 && !fab.isShown()) {
                    fab.show();
                } else if (dy > 0 && fab.isShown()) {
                    fab.hide();
                }
            }
        });
    }
}
