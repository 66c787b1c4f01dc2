/*
 * Contract for producing a command argument array from a source path, its media info and extras,
 * and for reporting the resulting output file.
 */
package media.action;

import android.content.Context;
import android.os.Bundle;

import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

import com.core.media.av.AVInfo;

public interface CommandGenerator {
    
    String getOutputFile();
    
    String[] generateCommand(Context context, String nativePath, AVInfo info, Bundle actionExtras, VideoPlaylist videoPlaylist, AudioPlaylist audioPlaylist);
}
