/*
 * Holds a collage piece's clip settings (clip path id, background color, frame size, scale and
 * transparency) in LiveData fields so views can observe changes. It also copies them to and from a
 * nested Bundle under "clipBundle" for state saving. The constructor fills every field with
 * defaults, so the getters' unboxing casts have values from the start.
 */
package app.collage;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class ClipSettingsImpl implements PieceSettings {

	/**
	 * A value of 0 means no clip. getClipOffset and setClipOffset read and write this same field,
	 * and observeRotation subscribes to it.
	 */
	public final MutableLiveData clipPathId = new MutableLiveData();

	public final MutableLiveData clipBackground = new MutableLiveData();

	public final MutableLiveData frameSize = new MutableLiveData();

	public final MutableLiveData scale = new MutableLiveData();

	public final MutableLiveData transparency = new MutableLiveData();

	public ClipSettingsImpl() {

		// Seeds every field so the getters have values to unbox right after construction.
		resetDefaults();
		
	}

	@Override
	public int getClipBackground() {
		return (Integer) clipBackground.getValue();
	}

	@Override
	public void observeClipBackground(LifecycleOwner owner, Observer observer) {
		this.clipBackground.observe(owner, observer);
	}

	@Override
	public int getFrameSize() {
		return (Integer) frameSize.getValue();
	}

	@Override
	public void restoreState(Bundle savedInstanceState){

		Bundle inner = savedInstanceState.getBundle("clipBundle");

		// A bundle without the nested entry leaves the current values untouched.
		if (inner == null) return;

		scale.setValue(inner.getFloat("scale", 1.0f));
		// The default -1 equals Color.WHITE as an int, matching resetDefaults.
		clipBackground.setValue(inner.getInt("clipBackground", -1));
		clipPathId.setValue(inner.getInt("clipPathId", 0));
		frameSize.setValue(inner.getInt("frameSize", 0));
		transparency.setValue(inner.getBoolean("transparent", false));
	}

	@Override
	public void setClipOffset(int offset) {
		this.clipPathId.setValue(offset);
	}
	
	@Override
	public void observeFrameSize(LifecycleOwner owner, Observer observer) {
		this.frameSize.observe(owner, observer);
	}
	

	@Override
	public void observeScale(LifecycleOwner owner, Observer observer) {
		this.scale.observe(owner, observer);
	}

	@Override
	public float getScale() {
		return (Float) scale.getValue();
	}

	@Override
	public boolean isTransparent() {
		return (Boolean) transparency.getValue();
	}

	@Override
	public void observeTransparency(LifecycleOwner owner, Observer observer)
	{
		transparency.observe(owner,observer);
	}


	@Override
	public void setScale(float scaleMtx) {
		this.scale.setValue(scaleMtx);
	}
	
	@Override
	public void observeRotation(LifecycleOwner owner, Observer observer) {
		this.clipPathId.observe(owner, observer);
	}
	
	@Override
	public boolean isClipEnabled() {
		// For example, after setClipOffset(3) this returns true, and after resetDefaults it
		// returns false.
		return ((Integer) clipPathId.getValue()).intValue() != 0;
	}

	@Override
	public int getClipOffset() {
		return (Integer) clipPathId.getValue();
	}

	@Override
	public void saveState(Bundle bundle)
	{
		// The nested bundle keeps these keys apart from other entries in the caller's bundle.
		// restoreState reads the same keys.
		Bundle inner = new Bundle();

		inner.putFloat("scale", (Float) scale.getValue());
		inner.putInt("clipBackground", (Integer) clipBackground.getValue());
		inner.putInt("clipPathId", (Integer) clipPathId.getValue());
		inner.putInt("frameSize", (Integer) frameSize.getValue());
		inner.putBoolean("transparent", (Boolean) transparency.getValue());

		bundle.putBundle("clipBundle",inner);
	}
	
	/**
	 * Being final, it cannot be overridden while the constructor calls it. LiveData.setValue must
	 * run on the main thread, so this method and the constructor must run there too.
	 */
	public final void resetDefaults() {
		scale.setValue(1.0f);
		clipBackground.setValue(Color.WHITE);
		transparency.setValue(false);
		clipPathId.setValue(0);
		frameSize.setValue(0);
	}

	@Override
	public void setClipBackground(int clipBackgroundTo) {
		this.clipBackground.setValue(clipBackgroundTo);
	}
	
	@Override
	public void setFrameSize(int frameTypeTo) {
		this.frameSize.setValue(frameTypeTo);
	}

	@Override
	public void setTransparency(boolean transparencyTo)
	{
		transparency.setValue(transparencyTo);
	}
	

}
