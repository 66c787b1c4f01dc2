/*
 * Produces the ffmpeg output options placed after an effect's filter: video codec, audio codec or
 * copy, audio sampling rate, frame rate, quality and sync method. It finds the input's codec from
 * its stream info and its container from the file extension. When the current codec cannot carry
 * the effect, it switches to a codec the container offers for that effect. Callers append the
 * returned list to their own command before the output path, and null is returned when the codec
 * or the container is not recognised.
 */
package com.melletro.effects;

import com.melletro.transcode.AudioCodecFactory;
import com.melletro.transcode.CodecNameMapper;
import com.melletro.transcode.ContainerFactory;
import com.melletro.transcode.IAudioCodec;
import com.melletro.transcode.IContainer;
import com.melletro.transcode.IVideoCodec;
import com.melletro.transcode.VideoCodecFactory;
import com.melletro.util.Log;
import com.melletro.util.Utility;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class VideoEffectsTranscodeCommandGenerator {
	
	public static List<String> generateTranscodeCommand( VideoInfo inputVideo, IVideoEffect effect, boolean bAudioExist )
	{
		List<String> m_Command = new LinkedList<String>();
		
		// check if the video and container supports the effect, if not 
		// try with the video codec that supports the effect
		IVideoCodec inputVideoCodec = VideoCodecFactory.createByName( CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_VideoCodecName) );
		IContainer inputContainer = ContainerFactory.createByExtension ( Utility.getFileExtension( inputVideo.m_FullPath) );
		if ( inputVideoCodec != null && inputContainer != null )
		{
			IVideoCodec outputVideoCodec = inputVideoCodec;
			// The input codec is kept only if it supports the effect and is allowed in the
			// container; otherwise the container names a replacement.
			if ( !inputVideoCodec.supportsEffect(effect) || !inputContainer.isVideoCodecSupported( inputVideoCodec) ) {
				outputVideoCodec = VideoCodecFactory.createByName( inputContainer.getVideoCodecNameSupportingEffect(effect) );
			}
			// A codec named VideoCodecNull writes no -vcodec, so ffmpeg falls back to its default
			// for the output.
			if ( !outputVideoCodec.getName().equals( "VideoCodecNull" )) {
				m_Command.add ( "-vcodec");
				m_Command.add ( CodecNameMapper.toFFMPEG(outputVideoCodec.getName()) );
			}
			
			if ( bAudioExist )
			{
				// Audio options are written only when the caller keeps audio and the input has at
				// least one audio stream.
				if ( inputVideo.getAVInfo().m_NumOfAudioStreams > 0 )
				{
					IAudioCodec outputAudioCodec = AudioCodecFactory.createByName( inputContainer.getSuitableAudioCodecName( outputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount() ));
					IAudioCodec inputAudioCodec = AudioCodecFactory.createByName( CodecNameMapper.fromFFMPEG( inputVideo.getAVInfo().m_AudioCodecName ));
					// When the container's suitable audio codec matches the input's, the stream is
					// copied without re-encoding; an AudioCodecNull result writes no -acodec.
					if ( outputAudioCodec.equals(inputAudioCodec))
					{
						m_Command.add ( "-acodec");
						m_Command.add ( "copy" );
					}
					else if ( !outputAudioCodec.getName().equals( "AudioCodecNull")) {
						m_Command.add ( "-acodec");
						m_Command.add ( CodecNameMapper.toFFMPEG(outputAudioCodec.getName()) );
					}
					// check if the audio sampling rate is supported by the audio codec and the container
					// and update it
					int inputSamplingRate = inputVideo.getAVInfo().m_AudioSampleRate;
					// An input rate that the codec and container reject for this channel count is
					// replaced with the closest supported rate through -ar.
					if ( !outputAudioCodec.isSamplingRateSupported(inputSamplingRate, inputContainer, inputVideo.getAVInfo().getAudioChannelCount() )) {
						m_Command.add( "-ar");
						m_Command.add ( String.valueOf( outputAudioCodec.getClosestSupportedSamplingRate(inputSamplingRate, inputContainer) ));							
					}
				}				
			}
			
			// check if frame rate is supported and update it
			long outputFrameRate = 0;
			// The rate is rounded to a whole number, so 29.97 fps becomes -r 30; a rate that
			// rounds to 0 writes no -r.
			double inputFrameRate = inputVideo.getAVInfo().m_FrameRate;
			if ( !outputVideoCodec.isFrameRateSupported(inputFrameRate) ) {
				outputFrameRate = Math.round ( outputVideoCodec.getClosestSupportedFrameRate(inputFrameRate) );
			}
			else {
				outputFrameRate = Math.round ( inputFrameRate );
			}
			if ( outputFrameRate > 0 ) {
				m_Command.add ( "-r" );
				m_Command.add ( String.valueOf(outputFrameRate) );
			}
			
			// set the video quality
			m_Command.add ( "-sameq");
			
			// set the video sync method
			m_Command.add( "-vsync");
			// Mode 2 passes frames through with their timestamps and drops duplicates instead of
			// padding to a constant rate.
			m_Command.add ( "2" );
		}
		else {
			Log.e("VideoEffectsTranscodeCommandGenerator.generateTranscodeCommand - Format not supported error!");
			// null tells the caller that the format was not recognised, as distinct from an empty
			// option list.
			m_Command = null;
		}
		
		return m_Command;
	}


}
