// Stand-in for an internal class of ML Kit vision-common (com.google.mlkit:vision-common), which
// Maven Central does not serve: it logs input-image metrics. Nothing is recorded here.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzli {
    private zzli() {
    }

    public static void zza(zzlg logger, int format, int source, long startTimeMs, int height, int width,
                           int dataByteSize, int rotationDegrees) {
    }
}
