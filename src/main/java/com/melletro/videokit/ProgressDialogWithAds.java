/*
 * Shows a dialog with a cancel button and a video view that previews a video file. Both widths
 * come from 90% of the screen width. setVideoInfo reads the video's dimensions through the native
 * wrapper and sets the view height to match the video's aspect ratio. The media controller is
 * resized to the same width. setVideoInfo must run before show, because show only plays the stored
 * path when video info is present.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melletro.R;
import com.melletro.ffmpeg.NativeWrapper;
import com.melletro.player.SimpleMediaController;
import com.melletro.player.ZeoVideoView;
import com.core.media.av.AVInfo;

public class ProgressDialogWithAds extends Dialog {
    private VideoInfo m_VideoInfo = null;
    private ZeoVideoView m_VideoView;
    private Activity m_Activity = null;
    private SimpleMediaController m_MediaController = null;
    
    public ProgressDialogWithAds(Context context) {
        super(context);
        m_Activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_with_ads);  
        setCancelable(true);
        
        final Button cancelBtn = (Button)findViewById(R.id.progress_cancel_button);        
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
        
        // Example: a 1080-pixel-wide screen gives 972; the fraction is truncated by the int cast.
        int width = (int)(ConfigurationManager.getInstance().getScreenWidth() * 0.9);
        lp.width = width;
        
        cancelBtn.setLayoutParams(lp);
        cancelBtn.invalidate();        
        getWindow().getDecorView().invalidate();
        
    }
    
    public void setVideoInfo(VideoInfo videoInfo) {
        m_VideoInfo = videoInfo;
        AVInfo avinfo = NativeWrapper.getInstance().ffmpegGetAVInfo(m_VideoInfo.m_FullPath);
        
        int videoViewWidth = (int)(ConfigurationManager.getInstance().getScreenWidth() * 0.9);
        // Height keeps the source aspect ratio. Example: width 972 with a 1920x1080 video gives
        // 972 * 1080 / 1920 = 546.75, truncated to 546. The double cast keeps the product from
        // being rounded before the division.
        int videoViewHeight = (int) ((double) videoViewWidth *  avinfo.m_Height / avinfo.m_Width);
        
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoViewWidth, videoViewHeight);
        m_VideoView.setLayoutParams(layoutParams);
        m_VideoView.bringToFront();
        
        // The controller's existing layout params are reused and only the width changes, so it
        // lines up under the resized video.
        RelativeLayout.LayoutParams mcLayoutParams = (RelativeLayout.LayoutParams)m_MediaController.getLayoutParams();
        mcLayoutParams.width = videoViewWidth;
        m_MediaController.setLayoutParams(mcLayoutParams);
        m_MediaController.adjustSizes();
        
        
        getWindow().getDecorView().invalidate();
        m_VideoView.setMediaController(m_MediaController);
    }
    
    @Override
    public void show() {
        // Without video info the dialog still opens but nothing is loaded or played.
        if (m_VideoInfo != null) {
            m_VideoView.setVideoPath(m_VideoInfo.m_FullPath);
            m_VideoView.start();
        }

        super.show();
    }

}
