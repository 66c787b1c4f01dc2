package com.evmera;

/** Reported (not thrown) when the audio picker meets a state it cannot pick from. */
public class AudioPickerException extends RuntimeException {
    /**
     * Carries only a message; no cause is kept with it.
     */
    public AudioPickerException(String message) {
        super(message);
    }
}
