package com.melletro.ffmpeg;

/**This is an exception class, which indicates - FFMPEG has returned with an error or failed to execute.
 */
public class FFMPEGFailException extends Exception{

}
