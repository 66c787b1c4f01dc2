/*
 * Memberless checked exception; only its class carries any meaning.
 */
package com.core.exp;

public class FFMPEGReplaceAudioException extends Exception{
}
