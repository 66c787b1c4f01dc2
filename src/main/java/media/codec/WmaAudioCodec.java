/*
 * Describes wma audio: a non-null, constant-bitrate codec with a flexible channel layout and up to
 * 255 channels, limited to seven sample rates from 8000 to 48000 Hz.
 */
package media.codec;

public class WmaAudioCodec implements AudioCodec {

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public int getMaxChannels() {
        return 255;
    }

    @Override
    public boolean isVariableBitrate() {
        return false;
    }

    @Override
    public boolean matches(AudioCodec audioCodec) {
        if (audioCodec == null) {
            return false;
        }
        return "wma".equals(audioCodec.getName());
    }

    @Override
    public boolean isChannelLayoutFlexible() {
        return true;
    }

    @Override
    public boolean isSampleRateSupported(int selectedSampleRate, ContainerFormat selectedContainerFormat, int selectedChannels) {
        // The container and channel arguments are ignored and only the rate decides; for example,
        // 44100 passes and 24000 fails.
        return selectedSampleRate == 8000 ||
               selectedSampleRate == 11025 ||
               selectedSampleRate == 22050 ||
               selectedSampleRate == 44100 ||
               selectedSampleRate == 16000 ||
               selectedSampleRate == 32000 ||
               selectedSampleRate == 48000;
    }

    @Override
    public int getNearestSampleRate(int originalSampleRate, ContainerFormat selectedContainerFormat) {
        // Each test raises the result to the next allowed rate once the input exceeds the previous
        // one, so inputs round up. For example, 12000 gives 16000, 44100 stays 44100, and anything
        // at or below 8000, including zero, gives 8000. Inputs above 48000 fail the last bounded
        // test and keep 44100, so 96000 gives 44100.
        int sampleRate = 8000;
        if (originalSampleRate > 8000)  sampleRate =  11025;
        if (originalSampleRate > 11025) sampleRate = 16000;
        if (originalSampleRate > 16000) sampleRate = 22050;
        if (originalSampleRate > 22050) sampleRate = 32000;
        if (originalSampleRate > 32000) sampleRate = 44100;
        if (originalSampleRate > 44100 && originalSampleRate <=  48000) sampleRate = 48000;
        return sampleRate;
    }

    @Override
    public String getName() {
        return "wma";
    }
}
