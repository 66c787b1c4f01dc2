package effects;

import android.media.audiofx.AudioEffect;

import java.util.UUID;

/** Whether the device offers an audio effect, such as the loudness enhancer behind volume boost. */
public abstract class AudioEffectSupport {

    /** True when one of the device's effects has this type (an AudioEffect.EFFECT_TYPE_* UUID). */
    public static boolean isEffectSupported(UUID effectType) {
        // queryEffects may return null, which counts as no support.
        AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
        if (descriptors == null) {
            return false;
        }
        for (AudioEffect.Descriptor descriptor : descriptors) {
            // Matches the effect's type, not its implementation uuid, so any implementation of
            // that type counts.
            if (effectType.equals(descriptor.type)) {
                return true;
            }
        }
        return false;
    }
}
