package app.encode;

/**
 * Marker subtype of {@link ObjectEncoder}.
 */
public interface StrictObjectEncoder extends ObjectEncoder{

}
