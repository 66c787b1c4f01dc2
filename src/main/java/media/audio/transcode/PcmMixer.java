/*
 * Three stateless converters for 16-bit PCM held in ShortBuffers, each advancing the positions of
 * both buffers. mixer reads pairs of samples and writes one blended sample, duplicator writes each
 * sample twice, and passthrough copies samples unchanged.
 */
package media.audio.transcode;

import java.nio.ShortBuffer;

public interface PcmMixer
{
    PcmMixer mixer = new PcmMixer()
    {
        @Override
        public void mix(ShortBuffer src, ShortBuffer dest)
        {
            // Each output needs two inputs, so the count is limited by half of the remaining
            // source.
            int count = Math.min(src.remaining() / 2, dest.remaining());
            for(int i = 0; i < count; i++)
            {
                // Shifting by 32768 maps signed samples to 0..65535, with silence at 32768.
                int s1 = (int) src.get() + 32768;
                int s2 = (int) src.get() + 32768;

                int m;
                // If either sample lies below the midpoint, the scaled product is used; e.g. 16384
                // and 32768 give 16384, which is written as -16384.
                if((s1 < 32768) || (s2 < 32768))
                {
                    // At least one sample is below 1.0.
                    m = s1 * s2;
                    m = m / 32768;
                }
                else
                {
                    // Both samples are above 1.0.
                    m = (int) ((s1 + s2) * 2 - (long) s1 * s2 / 32768 - 65535);
                }
                // Values of 65536 and above are clamped, so that the short cast gives 32767.
                if(m >= 65536) m = 65535;
                dest.put((short) (m - 32768));
            }
        }
    };

    PcmMixer duplicator = new PcmMixer()
    {
        @Override
        public void mix(ShortBuffer src, ShortBuffer dest)
        {
            // Each input fills two outputs, so the count is limited by half of the remaining
            // destination.
            int count = Math.min(src.remaining(), dest.remaining() / 2);
            for(int i = 0; i < count; i++)
            {
                short v = src.get();
                dest.put(v);
                dest.put(v);
            }
        }
    };

    PcmMixer passthrough = new PcmMixer()
    {
        @Override
        public void mix(ShortBuffer src, ShortBuffer dest)
        {
            // ShortBuffer.put(ShortBuffer) throws BufferOverflowException when dest has less room
            // than src has remaining.
            dest.put(src);
        }
    };

    void mix(ShortBuffer src, ShortBuffer dest);
}
