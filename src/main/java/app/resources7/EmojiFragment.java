package app.resources7;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalor.GifSticker;
import com.evlalor.SVGSticker;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.pririnex.OnlineStickerActivity;
import com.pririnex.emoji.AnimatedGifEmojiCategory;
import com.pririnex.emoji.DownloadEmoji;
import com.pririnex.giphy.OnlineGifsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;
import app.resources5.ViewIds;
import app.stickers.DownloadedStickers;
import rating.DirectoryConfig;

/**
 * Sticker panel ("AldaTroEmojiFragment") of the image editor and the collage: a row of the sticker
 * packs downloaded from the asset store and of the downloaded GIFs, and the stickers of the chosen
 * one; a tap adds the sticker to the editor's sticker layer, a download tile opens the store.
 */
public class EmojiFragment extends BaseEditorFragment {

    /**
     * No-op until the LiveData delivers the real editor, so taps before then do nothing instead of
     * failing on null.
     */
    public StickerEditor stickerEditor = new NoOpStickerEditor();
    public final List<EmojiCategory> categories = new ArrayList<>();
    public RecyclerView emojiView;
    public RecyclerView categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.editor_emoji_fragment, container, false);
        emojiView = rootView.findViewById(ViewIds.emojiView);
        emojiView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        categoryList = rootView.findViewById(ViewIds.editorEmojiCategoryList);
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and is
        // added again with the next view.
        aldaTro.getStickerEditor().observe(getViewLifecycleOwner(), new Observer<StickerEditor>() {
            @Override
            public void onChanged(StickerEditor editor) {
                stickerEditor = editor;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, so packs and GIFs downloaded in the store meanwhile show.
        categories.clear();
        categories.addAll(DownloadedStickers.listDownloadedCategories());
        // The GIF category is always added last. The list is therefore never empty, and
        // showCategory(0) always has an index.
        categories.add(new AnimatedGifEmojiCategory(DirectoryConfig.getInstance().getGifsDir()));
        // Copied into a List<Object> so one TileAdapter type serves both category icons and
        // emojis. Category positions equal indexes in categories.
        List<Object> icons = new ArrayList<>(categories);
        categoryList.setAdapter(new TileAdapter(icons));
        // Every resume resets the grid to the first category, whichever one was chosen before.
        showCategory(0);
    }

    /** The stickers of one category; a pack's grid starts with the tile that opens the sticker store. */
    public void showCategory(int index) {
        List<Object> emojis = new ArrayList<>();
        // Only sticker packs get the store tile at position 0. The GIF category's grid starts with
        // its first GIF.
        if (!(categories.get(index) instanceof AnimatedGifEmojiCategory)) {
            emojis.add(new DownloadEmoji(DownloadEmoji.TYPE_ONLINE_STICKER));
        }
        emojis.addAll(Arrays.asList(categories.get(index).getEmojis()));
        emojiView.setAdapter(new TileAdapter(emojis));
    }

    public void onEmojiClicked(Emoji emoji) {
        if (emoji instanceof DownloadEmoji) {
            // Only TYPE_ANIMATED_GIF opens the GIF store. Any other download type opens the
            // sticker store.
            Class<?> store = ((DownloadEmoji) emoji).getType() == DownloadEmoji.TYPE_ANIMATED_GIF
                    ? OnlineGifsActivity.class : OnlineStickerActivity.class;
            startActivity(new Intent(getContext(), store));
        } else if (emoji.isSVG()) {
            stickerEditor.addSticker(new SVGSticker(new File(emoji.getUri().getPath())));
        } else if (emoji.isAnimatedGIF()) {
            stickerEditor.addSticker(new GifSticker(emoji.getUri().getPath()));
        }
    }

    /** Tiles of either row: a category's icon or an emoji's drawable. */
    public class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Object> items;

        public TileAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.emoji_category_item, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageButton button = holder.itemView.findViewById(ViewIds.emojiCategoryItemImgButton);
            Object item = items.get(position);
            // Anything that is not an EmojiCategory is cast to Emoji. Items of any other type
            // would fail here.
            if (item instanceof EmojiCategory) {
                button.setImageDrawable(((EmojiCategory) item).getIconDrawable(getContext()));
                button.setOnClickListener(v -> showCategory(holder.getBindingAdapterPosition()));
            } else {
                button.setImageDrawable(((Emoji) item).getDrawable(getContext()));
                button.setOnClickListener(v -> onEmojiClicked((Emoji) item));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
