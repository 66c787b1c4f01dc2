/*
 * Shows GIF search results as RecyclerView cards and, when a card is tapped, downloads the
 * original GIF into the app's GIF directory. A tap reads the row position from the view's tag and
 * starts a TransferTask keyed by the gif id. The task reports back through this adapter's
 * TransferListener methods. Each callback finds the row by id, updates that entry's
 * DownloadStatus, refreshes the row and then forwards the event to the listener passed in. The
 * holder redraws the icons, progress bar and card colour from that status.
 */
package com.pririnex.giphy;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.asset.DownloadException;

import app.task.ExportController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.resources5.ColorIds;
import app.resources4.LayoutResources;
import app.resources4.ViewIds;

import app.core.CrashReporter;
import app.core.Logger;

import app.transfer.TransferListener;
import app.transfer.TransferTask;

import rating.DirectoryConfig;

public class OnlineGifsAdapter extends RecyclerView.Adapter implements TransferListener {
  private final Context context;
  private final TransferListener gifDownloadListener;
  private final TransferTask webAssetDownloader;
  private final ExportController videoEditorTestOptions;
  private List<Gifs> gifsList;
  private final List<Gifs> downloadedGifsList;
  private String gifID;
  private View onlineGifsView;
  private GiphyInfo giphyInfo;
  private final int offset;
  private DownloadManager downloadManager;
  private DownloadManager.Query downloadQuery;
  private final Handler handler;

  private final View.OnClickListener mainClickListener;

  /**
   * Registers this adapter as the downloader's listener; destroy() unregisters it, so the two
   * calls bracket the time the adapter receives download events.
   */
  public OnlineGifsAdapter(Context context, TransferTask webAssetDownloader, TransferListener gifDownloadListener, ExportController videoEditorTestOptions) {
    this.context = context;
    this.webAssetDownloader = webAssetDownloader;
    this.gifDownloadListener = gifDownloadListener;
    this.videoEditorTestOptions = videoEditorTestOptions;
    handler = new Handler();
    gifsList = new ArrayList<>();
    downloadedGifsList = new ArrayList<>();
    offset = 0;
    webAssetDownloader.setListener(this);
    // Shared by every item view. It relies on updateView having stored the row position in the
    // tag, saves to <gifs dir>/<id>.gif, and passes the id so the callbacks can find the row
    // again.
    mainClickListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        int position = (int) view.getTag();
        Gifs gifs = gifsList.get(position);
        File gifsDestinationDir = new File(DirectoryConfig.getInstance().getGifsDir(), gifs.getId() + ".gif");
        webAssetDownloader.start(null, gifsDestinationDir, gifs.getImages().getOriginal().getUrl(), true, gifs.getId());
      }
    };
  }

  /**
   * Linear scan returning the first index whose id matches, or -1 when none does; the lock is
   * taken on whichever list object gifsList points to at call time.
   */
  private int findGifIndexById(String id) {
    synchronized (gifsList) {
      for (int i = 0; i < gifsList.size(); ++i) {
        if (gifsList.get(i).getId().equals(id)) return i;
      }
      return -1;
    }
  }

  /**
   * Stops download callbacks from reaching this adapter and, through it, the forwarded listener.
   */
  public void destroy() {
    webAssetDownloader.setListener(null);
  }

  /**
   * Appends each entry of gifsList whose isDownloaded() is true to the field downloadedGifsList
   * and returns that same list object, not a copy.
   */
  public List<Gifs> getDownloadedGifList(){
    for(Gifs gifs : gifsList){
      if(gifs.isDownloaded()) downloadedGifsList.add(gifs);
    }
    return downloadedGifsList;
  }

  @Override public int getItemCount() {
    return gifsList.size();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    // Any error while binding is shown as a long toast with the throwable's text instead of
    // propagating out of the bind.
    try {
      Gifs gifs = gifsList.get(position);
      if (gifs != null && viewHolder instanceof OnlineGifsHolder) {
        ((OnlineGifsHolder) viewHolder).updateView(gifs);
      }
    } catch (Throwable throwable) {
      Toast.makeText(context, throwable.toString(), Toast.LENGTH_LONG).show();
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // Keeps the most recently inflated item view in a field; each new view gets the shared click
    // listener.
    onlineGifsView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.spick_online_gifs_list_item, viewGroup, false);
    onlineGifsView.setOnClickListener(mainClickListener);
    return new OnlineGifsAdapter.OnlineGifsHolder(onlineGifsView);
  }

  @Override public void onFailure(Exception e) {
    Logger.error("OnlineGifsAdapter.onFailure " + e.toString());
    CrashReporter.reportException(e);
    // The exception's error message is used as the gif id; when no row matches, the whole list is
    // refreshed instead of one row.
    int pos = findGifIndexById(((DownloadException) e).getErrorMessage());
    if (pos >= 0) {
      Gifs gifs = gifsList.get(pos);
      gifs.getDownloadStatus().setStatus(DownloadStatus.STATUS_NOT_DOWNLOADED);
      notifyItemChanged(pos);
    } else {
      notifyDataSetChanged();
    }
    gifDownloadListener.onFailure(e);
  }

  @Override public void onProgressUpdate(String id, float progress) {
    int pos = findGifIndexById(id);
    if (pos >= 0) {
      Gifs gifs = gifsList.get(pos);
      // Progress arriving after success is ignored, so a finished entry is not put back into the
      // in-progress state.
      if (gifs.getId().equals(id) && gifs.getDownloadStatus().getStatus() != DownloadStatus.STATUS_DOWNLOADED) {
        gifs.getDownloadStatus().setStatus(DownloadStatus.STATUS_DOWNLOAD_IN_PROGRESS);
        gifs.getDownloadStatus().setProgress(progress);
        notifyItemChanged(pos);
      }
    } else {
      notifyDataSetChanged();
    }
    gifDownloadListener.onProgressUpdate(id, progress);
  }

  @Override public void onSuccess(String id, File gifsDestination) {
    int pos = findGifIndexById(id);
    if (pos >= 0) {
      Gifs gif = gifsList.get(pos);
      if (gif.getId().equals(id)) {
        gif.getDownloadStatus().setStatus(DownloadStatus.STATUS_DOWNLOADED);
        // Progress is set to 100 on success, whatever value was last reported.
        gif.getDownloadStatus().setProgress(100);
        notifyItemChanged(pos);
      }
    } else {
      notifyDataSetChanged();
    }
    gifDownloadListener.onSuccess(id, gifsDestination);
  }

  /**
   * Keeps the caller's list itself rather than a copy and rebinds every row.
   */
  public void replaceItemsForSearch(List<Gifs> searchList) {
    gifsList = searchList;
    notifyDataSetChanged();
  }

  public static Context getAdapterContext(OnlineGifsAdapter instance) {
    return instance.context;
  }

  public static List getAdapterGifsList(OnlineGifsAdapter instance) {
    return instance.gifsList;
  }

  /**
   * Appends to the current list instead of replacing it; after replaceItemsForSearch, that current
   * list is the caller's search list.
   */
  public void setGifsList(List<Gifs> gifsList) {
    this.gifsList.addAll(gifsList);
  }

  public class OnlineGifsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public OnlineGifsHolder(View view) {
      super(view);
    }

    @Override public void onClick(View view) {
    }

    public void updateView(Gifs gifs) {
      // The tag is set before the null check so the click listener can always read a position; it
      // holds getAdapterPosition(), the row this holder is bound to.
      itemView.setTag(getAdapterPosition());
      if (gifs == null) return;

      ImageView gifImage = itemView.findViewById(ViewIds.gif_image);
      ImageView downloadGif = itemView.findViewById(ViewIds.gif_download_icon);
      ImageButton downloadedGif = itemView.findViewById(ViewIds.gif_downloaded_icon);
      ProgressBar downloadProgress = itemView.findViewById(ViewIds.gif_download_progress_bar);
      CardView cardView = itemView.findViewById(ViewIds.gifs_card_view);

      // The original rendition's URL serves both the preview here and the download in the click
      // listener; Glide loads it as an animated GIF, center-cropped.
      String gifUrl = gifs.getImages().getOriginal().getUrl();
      ((RequestBuilder) Glide.with(getAdapterContext(OnlineGifsAdapter.this)).asGif().load(Uri.parse(gifUrl)).centerCrop()).into(gifImage);

      // Download status: 0 = not downloaded, 1 = downloading, 2 = downloaded
       if (gifs.getDownloadStatus().getStatus() == DownloadStatus.STATUS_DOWNLOADED) {
        downloadGif.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.GONE);
        downloadedGif.setVisibility(View.VISIBLE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getAdapterContext(OnlineGifsAdapter.this), ColorIds.design_blue));
      } else if (gifs.getDownloadStatus().getStatus() == DownloadStatus.STATUS_NOT_DOWNLOADED){
        downloadProgress.setVisibility(View.GONE);
        downloadGif.setVisibility(View.VISIBLE);
        downloadedGif.setVisibility(View.GONE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getAdapterContext(OnlineGifsAdapter.this), ColorIds.md_primary_background_dark));
      } else if (gifs.getDownloadStatus().getStatus() == DownloadStatus.STATUS_DOWNLOAD_IN_PROGRESS){
        downloadGif.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.VISIBLE);
        downloadedGif.setVisibility(View.GONE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getAdapterContext(OnlineGifsAdapter.this), ColorIds.md_primary_background_dark));
      }

      // Rewrites the downloaded icon from the raw status, and isDownloaded() can then force it
      // visible again. The last write wins, so an entry with status 1 and isDownloaded() true
      // shows both the progress bar and the downloaded icon.
      updateDownloadedIcon(gifs.getDownloadStatus().getStatus(), downloadedGif);

       if (gifs.isDownloaded()) {
        downloadedGif.setVisibility(View.VISIBLE);
        cardView.setClickable(false);
      } else {
        cardView.setClickable(true);
      }

    }

    /**
     * Status 2 shows the icon; every other value hides it.
     */
    private void updateDownloadedIcon(int status, ImageButton downloadedGif) {
      if (status == 2) {
        downloadedGif.setVisibility(View.VISIBLE);
      } else{
        downloadedGif.setVisibility(View.GONE);
      }
    }

  }

}
