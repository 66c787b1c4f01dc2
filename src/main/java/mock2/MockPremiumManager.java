/*
 * Implements IPremiumManager by logging an error on each call while reporting both premium
 * subscription and pro status as true.
 */
package mock2;

import com.core.app.IPremiumManager;

import app.core.Logger;

public class MockPremiumManager implements IPremiumManager {

    @Override
    public boolean isPremiumSubscribed() {
        Logger.error("MockPremiumManager is used!!");
        return true;
    }

    @Override
    public boolean isPro() {
        Logger.error("MockPremiumManager is used!!");
        return true;
    }
}
