package audiofilter;

/**
 * Ends every source's chain: timestamps restart at zero (a trim keeps the source's times so that the
 * fades can name them) and the samples take one common format, so that chains can be concatenated
 * and mixed.
 */
public class DefaultFilter extends AudioFilter {

    @Override
    public String getExpression() {
        // asetpts restarts timestamps after the trim, and aformat gives every chain 44.1 kHz
        // planar float stereo.
        return "asetpts=PTS-STARTPTS,aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo";
    }
}
