package app.resources7;

/**
 * Injects the members of the effects panel (the fragment component implements it).
 */
public interface ConfigCallback {

    /**
     * Receives the panel fragment whose members are to be filled in.
     */
    void onConfigChanged(EffectsFragment fragment);
}
