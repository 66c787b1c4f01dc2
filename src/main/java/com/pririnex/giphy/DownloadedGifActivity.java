/*
 * Shows the GIF files found in the configured gifs directory in a three-column grid and lets the
 * user check and delete them. onCreate loads the file list, hands it to the adapter, then wires
 * the back and delete buttons. The adapter reports every selection change through onClick, which
 * shows the delete button only while something is checked. Confirming the dialog deletes the
 * checked files by position, re-reads the directory into a fresh list for the adapter and hides
 * the button. Selected positions index the current emojiList, so deletion has to happen before the
 * list is rebuilt.
 */
package com.pririnex.giphy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririnex.emoji.AnimatedGifEmojiCategory;
import com.pririnex.emoji.AnimatedGifProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import rating.DirectoryConfig;
import app.resources2.DrawableIds;
import app.resources4.LayoutResources;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.emoji.api.EmojiProvider;

public class DownloadedGifActivity extends AppCompatActivity implements DownloadedGifsAdapter.IGifListListener {

    private final Boolean inSelectionMode = false;
    private RecyclerView recyclerView;
    private EmojiProvider emojiProvider;
    private List<File> emojiList;
    private DownloadedGifsAdapter gifsAdapter;
    private FloatingActionButton deleteButton;

    /**
     * Called from the dialog's positive button. It must run before runUpdateGifs, because the
     * selected positions index the current emojiList, and updateGifs replaces that list and clears
     * the selection.
     */
    public static void runDeleteSelectedGifs(DownloadedGifActivity downloadedGifActivity) {
        downloadedGifActivity.deleteSelectedGifs();
    }

    private void deleteSelectedGifs() {

        // Copies the adapter's live selection set before iterating. File.delete's boolean result
        // is ignored, so a file that cannot be removed simply reappears when updateGifs re-reads
        // the directory.
        List<Integer> list=new ArrayList<>(gifsAdapter.getSelectedList());
        for(int i :list)
        {
            // The list itself is not changed here, so positions don't shift: selection {0, 2}
            // deletes the first and third files as listed, whatever order the set yields them in.
            emojiList.get(i).delete();
        }
    }

    public static void runHideFloatingButton(DownloadedGifActivity downloadedGifActivity) {
        downloadedGifActivity.hideFloatingButton();
    }

    public static void runUpdateGifs(DownloadedGifActivity downloadedGifActivity) {
        downloadedGifActivity.updateGifs();
    }

    private void hideFloatingButton() {
        deleteButton.setVisibility(View.INVISIBLE);
    }

    private void initBackButton(){

        ImageView backBtn = findViewById(ViewIds.giphy_back_button);
        backBtn.setOnClickListener(v -> finish());
    }

    private void initFloatingButton()
    {
        deleteButton=findViewById(ViewIds.delete_floating_button);
        deleteButton.setOnClickListener(v -> {
            showDeleteDialog();

        });
    }

    /**
     * Entries returned by listFiles that are not GIF files are dropped. A null result throws
     * here.
     */
    private void initGifs() {
        emojiProvider = new AnimatedGifProvider(new AnimatedGifEmojiCategory(DirectoryConfig.getInstance().getGifsDir()));
        emojiList = new ArrayList<>(Arrays.asList(DirectoryConfig.getInstance().getGifsDir().listFiles()));
        // The suffix test is case-insensitive: "Cat.GIF" is kept, while "cat.gif.tmp" and any
        // subdirectory whose name doesn't end in .gif are dropped.
        emojiList.removeIf(file -> !file.getName().toLowerCase().endsWith(".gif"));
    }

    private void initRecyclerView() {

        recyclerView = findViewById(ViewIds.giphy_saved_recycler_view);
        // The adapter receives this same list instance and this activity as its selection
        // listener; until setDataset is called, both refer to one list.
        gifsAdapter = new DownloadedGifsAdapter(this, emojiList, this);
        recyclerView.setAdapter(gifsAdapter);
        // Span count 3 puts positions 0, 1, 2 on the first row, 3, 4, 5 on the next, and so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    private void showDeleteDialog() {
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);
        alertDialog.setIcon(DrawableIds.ic_delete);

        alertDialog.setTitle(StringResources.DELETE);
        // The three calls run in this order: delete files by the current positions, rebuild the
        // list and clear the selection, then hide the button since nothing is checked any more.
        alertDialog.setPositiveButton(StringResources.DELETE, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                runDeleteSelectedGifs(DownloadedGifActivity.this);
                runUpdateGifs(DownloadedGifActivity.this);
                runHideFloatingButton(DownloadedGifActivity.this);
            }
        });
        // Cancel does nothing beyond the dialog's default dismissal, so the selection and the
        // visible delete button stay as they were.
        alertDialog.setNegativeButton(StringResources.CANCEL, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.create().show();
    }

    private void showFloatingButton()
    {
        deleteButton.setVisibility(View.VISIBLE);
    }

    private void updateGifs() {
        // Rebuilds the list from disk after deletion, and non-GIF entries are dropped again as in
        // initGifs. setDataset also clears the selection, so stale positions don't survive.
        emojiList = new ArrayList<>(Arrays.asList(DirectoryConfig.getInstance().getGifsDir().listFiles()));
        emojiList.removeIf(file -> !file.getName().toLowerCase().endsWith(".gif"));
        gifsAdapter.setDataset(emojiList);
    }

    @Override
    public void onClick(Set<Integer> list) {
        if (list.isEmpty())
            hideFloatingButton();
        else
            showFloatingButton();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the init methods, which all look up views by id inside
        // it.
        setContentView(LayoutResources.spick_activity_downloaded_gif);
        // initGifs must precede initRecyclerView, since the adapter is built from emojiList and
        // would otherwise receive null.
        initGifs();
        initRecyclerView();
        initBackButton();
        initFloatingButton();
        DirectoryConfig.getInstance().getGifsDir();

    }
}
