package com.melletro.transcode;

import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.util.Utility;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * This class implements logic to generate an ffmpeg command
 * to achieve a given rotate/flip action on an output video file
 */
public class RotateCommandGenerator
{
	/**
	 * Rebuilt from scratch by initCommand on every generate call, so one instance must not build
	 * two commands at once.
	 */
	private List<String>            m_Command           = null;   // the ffmpeg do-it command
	private String                  m_OutputFile        = null;
	private OutputFileNameGenerator m_OutputFileNameGenerator = null;
	
	public RotateCommandGenerator()
	{
		m_Command               = new LinkedList<String>();
		m_OutputFileNameGenerator = new OutputFileNameGenerator();
	}
	
	public String getOutputFile()
	{	
		return m_OutputFile;
	}
	
	private void initCommand(VideoInfo inputVideo)
	{
		m_Command.clear();
		m_Command.add("ffmpeg");
		m_Command.add("-i");
		m_Command.add(inputVideo.m_FullPath);
	}

	private void finalizeCommand(VideoInfo inputVideo)
	{
		// Asks ffmpeg to keep source quality while re-encoding; -vsync 2 lets it drop frames to
		// match the timestamps it is given.
		m_Command.add("-sameq");
		m_Command.add("-vsync");
		m_Command.add("2");
		// The output path must stay the last argument, since ffmpeg reads a trailing bare argument
		// as the output file.
		m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
		m_Command.add(m_OutputFile);
	}
	
	// This adds transpose (rotate) or flips in ffmpeg command for the given rotAction
	private void addTrueRotateAction(EnumRotationAction rotAction)
	{
		// Any other action adds no filter, so the command re-encodes the video without rotating
		// it.
		if (rotAction == EnumRotationAction.ROTATE_90CW)
		{
			m_Command.add("-vf");
			// transpose=1 turns clockwise and transpose=2 counterclockwise; 180 degrees is done by
			// flipping on both axes instead.
			m_Command.add("transpose=1");
		}
		else if (rotAction == EnumRotationAction.ROTATE_90CCW)
		{
			m_Command.add("-vf");
			m_Command.add("transpose=2");
		}
		else if (rotAction == EnumRotationAction.ROTATE_180)	
		{
			m_Command.add("-vf");
			m_Command.add("hflip,vflip");
		}
		else if (rotAction == EnumRotationAction.FLIP_HORIZONTAL)
		{
			m_Command.add("-vf");
			m_Command.add("hflip");
		}
		else if (rotAction == EnumRotationAction.FLIP_VERTICAL)
		{
			m_Command.add("-vf");
			m_Command.add("vflip");
		}
	}
	
	// This tries to achieve the rotation without full re-encoding, by setting the rotate metadata
	// CAUTION: Not every playback software is able to handle the video rotation!
	public String[] generateQuickRotateCommand(VideoInfo inputVideo, EnumRotationAction rotateAction, boolean bIsForPreview)
	{
		initCommand(inputVideo);
		addQuickRotateAction(rotateAction);
		// Stream copy only works because a metadata tag changes nothing in the encoded frames.
		m_Command.add("-vcodec");					// copy streams to avoid re-encoding
		m_Command.add("copy");
		m_Command.add("-acodec");
		m_Command.add("copy");
		if (bIsForPreview)
		{
			m_Command.add("-t");
			// Preview clips are limited to the first 3 seconds.
			m_Command.add("3");						// number of seconds to include in the preview clip
		}
		m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
		m_Command.add(m_OutputFile);
		return m_Command.toArray(new String[m_Command.size()]);  // return the ffmpeg command with all its arguments
	}
	
	private void addQuickRotateAction(EnumRotationAction rotAction)
	{
		if (rotAction == EnumRotationAction.ROTATE_90CW)
		{
			m_Command.add("-metadata");
			// A counterclockwise quarter turn is written as rotate=270, because the tag only holds
			// clockwise angles.
			m_Command.add("rotate=90");
		}
		else if (rotAction == EnumRotationAction.ROTATE_90CCW)
		{
			m_Command.add("-metadata");
			m_Command.add("rotate=270");
		}
		else if (rotAction == EnumRotationAction.ROTATE_180)	
		{
			m_Command.add("-metadata");
			m_Command.add("rotate=180");
		}
		else
		{
			// Flips cannot be expressed as a rotate tag, so they fall here and the copied output
			// is left unrotated.
			Log.w("RotateCommandGenerator.addQuickRotateAction, unknown rotate action!");
		}
	}
	
	// This tries to achieve the rotation (via actual transformation) on each frame, with full video re-encoding.
	// It is a slow process, but it can be used to rotate video files of any supported format.
	public String[] generateTrueRotateCommand(VideoInfo inputVideo, EnumRotationAction rotAction, boolean bIsForPreview)
	{
		initCommand(inputVideo);    		
		addTrueRotateAction(rotAction);
    		
		// Unknown names come back as a VideoCodecNull object, not null, so that part of the null
		// check below does not catch them.
		IVideoCodec inputVideoCodec  = VideoCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_VideoCodecName));		
		IContainer  inputContainer   = ContainerFactory.createByExtension(Utility.getFileExtension(inputVideo.m_FullPath));
		// Rotation keeps the input container, so its codec limits decide the output codec.
		IContainer  outputContainer  = inputContainer;              // container is not changed during rotate
		IVideoCodec outputVideoCodec = null;
		IAudioCodec outputAudioCodec = null;
		
		if (outputContainer != null)
		{ 
			outputVideoCodec  = VideoCodecFactory.createByName(outputContainer.getDefaultVideoCodecName());
		}
    		
		if (inputVideoCodec == null || inputContainer == null || outputContainer == null || outputVideoCodec == null)
		{	    
			Log.e("RotateCommandGenerator.generateRotateCommand - Format not supported error!");			
			return null;
		}
		
		if (inputVideoCodec.getName().equals("h264"))
		{	// H264 input is re-encoded to the default codec of the container
			// Keeps the container's default codec picked above.
			outputVideoCodec = outputVideoCodec;
		}
		else
		{   // for other codec, we try to use the same
			outputVideoCodec = inputVideoCodec;
		}
		
		if (rotAction == EnumRotationAction.ROTATE_90CW || rotAction == EnumRotationAction.ROTATE_90CCW)
		{   // height will become width, and width will become height - check if output codec supports it. Change codec if needed.
			// Width and height are passed swapped because a 90 degree rotation swaps the output
			// frame size.
			if (!outputVideoCodec.isSizeSupported(inputVideo.getHeight(), inputVideo.getWidth()))
			{
				String sOutputCodecName = outputContainer.getSuitableVideoCodecNameForSize(inputVideo.getHeight(), inputVideo.getWidth());
				outputVideoCodec = VideoCodecFactory.createByName(sOutputCodecName);
			}
		}	
		
		// A null codec adds no -vcodec, leaving ffmpeg to pick the encoder for the container.
		if (!outputVideoCodec.getName().equals("VideoCodecNull"))
		{		
			m_Command.add("-vcodec");		
			String ffmpegCodecName = CodecNameMapper.toFFMPEG(outputVideoCodec.getName());
			
			m_Command.add(ffmpegCodecName);
		}
    		
		// Get the appropriate audio codec
		outputAudioCodec = AudioCodecFactory.createByName(outputContainer.getSuitableAudioCodecName(outputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount()));
		if (!outputAudioCodec.getName().equals("AudioCodecNull"))
		{
			m_Command.add("-acodec");
			m_Command.add(CodecNameMapper.toFFMPEG(outputAudioCodec.getName()));			
		}
					
		// check if we have a compatible sampling rate, re-sample if not
		int nOriginalSampleRate = inputVideo.getAVInfo().m_AudioSampleRate;
		// Asked even when the audio codec is the null codec, with the input sample rate.
		if (!outputAudioCodec.isSamplingRateSupported(nOriginalSampleRate, outputContainer, inputVideo.getAVInfo().getAudioChannelCount()))
		{
			m_Command.add("-ar");   // re-sample audio
			int nNewSamplingRate = outputAudioCodec.getClosestSupportedSamplingRate(nOriginalSampleRate, outputContainer);
			m_Command.add(String.valueOf(nNewSamplingRate));
		}

		// Handle  frame rate adjustments			
		double nOriginalFrameRate = inputVideo.getAVInfo().m_FrameRate;
		long   nNewFrameRate = 0;
		if (!outputVideoCodec.isFrameRateSupported(nOriginalFrameRate))
		{
			// Rounded because -r is written as a whole number, for example 29.97 becomes 30.
			nNewFrameRate = Math.round(outputVideoCodec.getClosestSupportedFrameRate(nOriginalFrameRate));
		}
		else
		{
			nNewFrameRate = Math.round(nOriginalFrameRate);
		}

		// A frame rate of 0, unknown or below 0.5, adds no -r so ffmpeg keeps its own choice.
		if (nNewFrameRate > 0)
		{	// override to the correct (either supported or realistic) frame rate
			m_Command.add("-r");
			m_Command.add(String.valueOf(nNewFrameRate));
		}

		if (bIsForPreview)
		{
			m_Command.add("-t");
			m_Command.add("3");
		}

		finalizeCommand(inputVideo);
		return m_Command.toArray(new String[m_Command.size()]);  // return the ffmpeg command with all its arguments	
	}
}
