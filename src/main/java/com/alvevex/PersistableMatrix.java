/*
 * Wraps an Android Matrix as a Persistable, filed under one fixed bundle name.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;

import persist.Persistable;

public class PersistableMatrix implements Persistable {
    /**
     * Returned by getBundleName, so every instance shares this name.
     */
    private static final String BUNDLE_NAME = "PersistableMatrix";

    /**
     * Stays null when the no-argument constructor is used.
     */
    private Matrix matrix;

    public PersistableMatrix() {
    }

    public PersistableMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {

    }
}
