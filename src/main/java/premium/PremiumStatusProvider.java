package premium;

/**
 * What the application holds for the premium state; PremiumManagerHolder gives it over the
 * premium manager.
 */
public interface PremiumStatusProvider {
}
