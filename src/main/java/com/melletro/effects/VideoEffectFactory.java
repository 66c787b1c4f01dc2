/*
 * Returns a shared effect instance for a display name, creating it on the first request and
 * caching it in a static map. Later calls with the same name get the same object and its state,
 * such as a chosen speed. Every returned effect has its gallery item view cleared. Unknown names
 * are logged, return null and are not cached.
 */
package com.melletro.effects;

import com.melletro.util.Log;

import java.util.HashMap;
import java.util.Map;

public class VideoEffectFactory {

	/**
	 * Created lazily on the first call, and keyed by the same names the branches below compare
	 * against.
	 */
	private static Map<String, IVideoEffect> m_EffectMap = null;

	public static IVideoEffect createByName(String effectName) {
		IVideoEffect effect = null;
		if (m_EffectMap == null)
			m_EffectMap = new HashMap<String, IVideoEffect>();

		if (m_EffectMap.containsKey(effectName)) {
			effect = m_EffectMap.get(effectName);
		} else {
			// Most keys are literals, and two use the classes' NAME constants, so a name must
			// match exactly, e.g. "Slow / Fast".
			if (effectName.equals("Fade")) {
				effect = new FadeEffect();
				m_EffectMap.put("Fade", effect);
			} 
			else if (effectName.equals(SlowMotionEffect.NAME)) {
				effect = new SlowMotionEffect();
				m_EffectMap.put(SlowMotionEffect.NAME, effect);
			}
			else if (effectName.equals("Negate")) {
				effect = new NegateEffect();
				m_EffectMap.put("Negate", effect);
			}
			else if (effectName.equals("Mirror")) {
				effect = new MirrorEffect();
				m_EffectMap.put("Mirror", effect);
			}
			else if (effectName.equals(SwapUVEffect.NAME)) {
				effect = new SwapUVEffect();
				m_EffectMap.put(SwapUVEffect.NAME, effect);
			}
			else if (effectName.equals("Gray")) {
				effect = new GrayScaleEffect();
				m_EffectMap.put("Gray", effect);
			}
			else if (effectName.equals("Mute")) {
				effect = new RemoveAudioEffect();
				m_EffectMap.put("Mute", effect);
			}
			else if (effectName.equals("Original")) {
				effect = new NullEffect();
				m_EffectMap.put("Original", effect);
			}
			else {
				Log.e("VideoEffectFactory.createByName - Video Effect not FOUND : " + effectName);
			}
		}		
		
		// Runs for cached and new instances alike, so a reused effect starts without its old
		// gallery view.
		if (effect != null)
			effect.clearGalleryItemView();

		return effect;
	}

}
