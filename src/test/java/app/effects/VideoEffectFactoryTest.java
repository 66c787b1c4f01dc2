package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.filter.FilterRegistry;

import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageSwirlFilter;

import effects.FilterEffect;
import effects.Tv1Effect;
import effects.UnderwaterEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The factory turns every registered filter it knows into an effect on a filter of its class. */
@RunWith(RobolectricTestRunner.class)
public class VideoEffectFactoryTest {

    @Test
    public void registeredFiltersBecomeEffects() throws Exception {
        VideoEffectFactory factory = new VideoEffectFactory(null);
        int effects = 0;
        for (Object c : FilterRegistry.getInstance().filterClasses.values()) {
            // newInstance needs a public no-argument constructor in every registered class.
            GPUImageFilter filter = (GPUImageFilter) ((Class<?>) c).newInstance();
            if (filter.getName() == null) {
                continue; // the plain base filter has no name, which the factory cannot take
            }
            FilterEffect effect = (FilterEffect) factory.createFromFilter(filter);
            // A null result means the factory has no effect for that filter; it is skipped, not
            // failed.
            if (effect != null) {
                assertEquals(filter.getClass(), effect.nortaRex.getClass()); // CRT1 gets a fresh filter
                effects++;
            }
        }
        // Fewer than 60 effects shows filters that no longer map to an effect.
        assertTrue("effects built: " + effects, effects >= 60);
        assertEquals(Tv1Effect.class, factory.createFromName("TV1").getClass());
        assertEquals(UnderwaterEffect.class, factory.createFromName("Underwater").getClass());
        assertNotNull(factory.createFromFilter(new GPUImageSwirlFilter()));
        // An unknown name gives null rather than throwing.
        assertNull(factory.createFromName("No such effect"));
    }
}
