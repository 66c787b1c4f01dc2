/*
 * Wraps the multiply_blend resource as a transition that adds no uniforms or saved fields of its
 * own. cloneTransition copies only whatever state the superclass writes to and reads from the
 * Bundle.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class MultipleBlendTransition extends GPUImageTransitionFilter {

    private final Context context;

    public MultipleBlendTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.multiply_blend));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        // saveInstance is not overridden here, so the Bundle holds just the superclass's entries.
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new MultipleBlendTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "MultipleBlendTransition";
}
