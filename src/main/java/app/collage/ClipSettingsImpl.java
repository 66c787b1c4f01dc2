package app.collage;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;

/**
 * Holds collage clip settings as observable values, preserved through a nested Bundle.
 */
public class ClipSettingsImpl implements PieceSettings {

	public final a0_2 clipPathId = new a0_2();

	public final a0_2 clipBackground = new a0_2();

	public final a0_2 frameSize = new a0_2();

	public final a0_2 scale = new a0_2();

	public final a0_2 transparency = new a0_2();

	/**
	 * Every value is set here, so the unboxing casts in getters never see null.
	 */
	public ClipSettingsImpl() {

		resetDefaults();
		
	}

	@Override
	public int getClipBackground() {
		return (Integer) frameSize.e();
	}

	@Override
	public void observeClipBackground(s_2 owner, b0_2 observer) {
		clipPathId.i(owner,observer);
	}

	@Override
	public int getFrameSize() {
		return (Integer) clipPathId.e();
	}

	@Override
	public void restoreState(Bundle savedInstanceState){

		// All values live under one nested bundle keyed "clipBundle".
		Bundle inner = savedInstanceState.getBundle("clipBundle");

		// Without a saved bundle the current values, defaults after construction, stay untouched.
		if (inner == null) return;

		// Fallbacks apply per key when the bundle lacks that entry.
		scale.p(inner.getFloat("scale", 1.0f));
		clipBackground.p(inner.getInt("clipBackground", -1));
		clipPathId.p(inner.getInt("clipPathId", 0));
		frameSize.p(inner.getInt("frameSize", 0));
		transparency.p(inner.getBoolean("transparent", false));
	}

	@Override
	public void setClipOffset(int offset) {
		this.clipPathId.p(offset);
	}
	
	@Override
	public void observeFrameSize(s_2 owner, b0_2 observer) {
		this.scale.i(owner,observer);
	}
	

	@Override
	public void observeScale(s_2 owner, b0_2 observer) {
		this.clipBackground.i(owner,observer);
	}

	@Override
	public float getScale() {
		return (Float) scale.e();
	}

	@Override
	public boolean isTransparent() {
		return (Boolean) transparency.e();
	}

	@Override
	public void observeTransparency(s_2 owner, b0_2 observer)
	{
		transparency.i(owner,observer);
	}


	@Override
	public void setScale(float scaleMtx) {
		this.scale.p(scaleMtx);
	}
	
	@Override
	public void observeRotation(s_2 owner, b0_2 observer) {
		this.frameSize.i(owner,observer);
	}
	
	@Override
	public boolean isClipEnabled() {
		return ((Integer) clipPathId.e()).intValue() != 0;
	}

	@Override
	public int getClipOffset() {
		return (Integer) clipBackground.e();
	}

	@Override
	public void saveState(Bundle bundle)
	{
		// Keys written here must match those read in restoreState.
		Bundle inner = new Bundle();

		inner.putFloat("scale", (Float) scale.e());
		inner.putInt("clipBackground", (Integer) clipBackground.e());
		inner.putInt("clipPathId", (Integer) clipPathId.e());
		inner.putInt("frameSize", (Integer) frameSize.e());
		inner.putBoolean("transparent", (Boolean) transparency.e());

		bundle.putBundle("clipBundle",inner);
	}
	
	/**
	 * Final because the constructor calls it; an override would run before subclass fields exist.
	 */
	public final void resetDefaults() {
		scale.p(1.0f);
		clipBackground.p(Color.WHITE);
		transparency.p(false);
		clipPathId.p(0);
		frameSize.p(0);
	}

	@Override
	public void setClipBackground(int clipBackgroundTo) {
		this.clipBackground.p(clipBackgroundTo);
	}
	
	@Override
	public void setFrameSize(int frameTypeTo) {
		this.frameSize.p(frameTypeTo);
	}

	@Override
	public void setTransparency(boolean transparencyTo)
	{
		transparency.p(transparencyTo);
	}
	

}
