package effects;

import static org.junit.Assert.assertEquals;

import com.core.media.av.AVInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The effects' encoder arguments: audio options only with an audio stream, rate fitted to aac in mp4. */
@RunWith(RobolectricTestRunner.class)
public class FfmpegArgsTest {

    @Test
    public void audioArgumentsFollowTheSource() {
        AVInfo av = new AVInfo();
        av.m_NumOfAudioStreams = 0;
        List silent = FfmpegArgs.buildFfmpegArgs(null, av, null);
        assertEquals(Arrays.asList("-vcodec", "mpeg4", "-q:v", "14", "-r", "30"), silent);

        av.m_NumOfAudioStreams = 1;
        // 44101 Hz is not a usual aac rate, so the arguments must carry 48000 instead.
        av.m_AudioSampleRate = 44101;
        List withAudio = FfmpegArgs.buildFfmpegArgs(null, av, null);
        // The six video arguments always come first, so the audio options sit at indices 6 to 11.
        assertEquals(Arrays.asList("-acodec", "aac", "-q:a", "2", "-ar", "48000"), withAudio.subList(6, 12));
    }
}
