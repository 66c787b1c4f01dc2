/*
 * Assigns an IPremiumManager to an ImageEditorStyleFragment through a static setter. The setter is
 * called directly, without an instance of this abstract class.
 */
package app.style;

import com.core.app.IPremiumManager;

import dagger.MembersInjector;

public abstract class PremiumInjector implements MembersInjector {
    public PremiumInjector(){
    }
    public static void injectPremiumManager(ImageEditorStyleFragment fragment, IPremiumManager premiumManager2){
        // Writes the field directly and replaces any earlier value.
        fragment.premiumManager = premiumManager2;
    }
}
