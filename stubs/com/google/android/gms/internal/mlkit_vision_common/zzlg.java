// Stand-in for an internal class of ML Kit vision-common (com.google.mlkit:vision-common), which
// Maven Central does not serve: the logger handle that image-input metrics go to. Nothing is sent.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzlg {
    private final String libraryName;

    private zzlg(String libraryName) {
        this.libraryName = libraryName;
    }

    /** The logger of the named ML Kit library. */
    public static zzlg zzb(String libraryName) {
        return new zzlg(libraryName);
    }
}
