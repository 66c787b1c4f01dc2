package com.melletro.transcode;

import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.util.Utility;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

/**
 *         This class implements logic to generate an ffmpeg trim command
 *         (video/audio trimming). It accepts: - Input video file - Trim start
 *         and end times - Output file
 * */

public class TrimCommandGenerator
{
	private List<String>            m_Command           = null;   // the ffmpeg do-it command		
	private String                  m_OutputFile        = null;
	private OutputFileNameGenerator m_OutputFileNameGenerator = null;
	
	public TrimCommandGenerator()
	{			
		m_Command           = new LinkedList<String>();
		m_OutputFileNameGenerator = new OutputFileNameGenerator();
	}
	
	public String getOutputFile()
	{	
		return m_OutputFile;
	}
	
	private void initCommand(int startSeconds, int endSeconds, String inputVideoFilePath, boolean bTrimOut)
	{
		/*
		 * start time and duration params specify the start time and
		 * duration of the trimmed video clip
		 */
		
		m_Command.clear();
	    m_Command.add("ffmpeg");
	     
		    // trim out uses -ss / -t, otherwise -dss / -dt are used
		if (bTrimOut)
			m_Command.add("-ss");
		else
			m_Command.add("-dss");
		// Start and duration come before -i, so they apply to the input being read.
		m_Command.add(Utility.ConvertDurationToFFMPEGTimeStr(startSeconds));
			
		// An end at or before the start adds no duration, so the clip runs from the start to the
		// end of the file.
		if (endSeconds > startSeconds)
		{
			if (bTrimOut)
				m_Command.add("-t");
			else
				m_Command.add("-dt"); 
			m_Command.add(Utility.ConvertDurationToFFMPEGTimeStr(endSeconds - startSeconds));
		}
		
	    // set input video file
	    m_Command.add("-i");
	    m_Command.add(inputVideoFilePath);		
	}
	
	private void finalizeCommand()
	{
		// m_OutputFile must be set before this call, since it becomes the last argument.
		m_Command.add(m_OutputFile);
	}

	// There are certain combinations of codecs that are not used together, like mpeg4 + amrnb
	private boolean isCodecPairSuitable(IVideoCodec vCodec, IAudioCodec aCodec)
	{
		boolean bOk = true;

		// check for incompatible pairs of video and audio codecs
		if (vCodec.getName().equals("mpeg4") && aCodec.getName().equals("amrnb"))
		{
			bOk = false; 
		}

		return bOk;
	}
	
	public String[] generateTrimCommand(int sFrom, int sTo, VideoInfo inputVideo, String outputfile, boolean bTrimOut)
	{
		initCommand(sFrom, sTo, inputVideo.m_FullPath, bTrimOut);

		// get information about the codecs and containers involved.
		IVideoCodec inputVideoCodec  = VideoCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_VideoCodecName));	
		IAudioCodec inputAudioCodec  = AudioCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_AudioCodecName));
		IContainer  inputContainer   = ContainerFactory.createByExtension(Utility.getFileExtension(inputVideo.m_FullPath));		
		
		// Unlike the other generators, an unknown audio codec also rejects the trim here, though
		// unknown names give VideoCodecNull objects, not null.
		if (inputVideoCodec == null || inputAudioCodec == null || inputContainer == null)
		{	    
			Log.e("TrimCommandGenerator.generateTrimCommand - Format not supported error!");			
			return null;
		}
		
		IVideoCodec outputVideoCodec = inputVideoCodec;
		IAudioCodec outputAudioCodec = inputAudioCodec;

		if (!isCodecPairSuitable(inputVideoCodec, inputAudioCodec))
		{
			// switch to the container's suitable audio codec for the input video codec
			outputAudioCodec    = AudioCodecFactory.createByName(inputContainer.getSuitableAudioCodecName(outputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount()));					

			if (!isCodecPairSuitable(outputVideoCodec, outputAudioCodec))
			{
				// change the video codec as well, revert to the default container codec
				outputVideoCodec = VideoCodecFactory.createByName(inputContainer.getDefaultVideoCodecName());						
				// The audio codec is chosen again for the new video codec so the pair stays valid.
				outputAudioCodec = AudioCodecFactory.createByName(inputContainer.getSuitableAudioCodecName(outputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount()));					
			}
		}
		
		// Both streams are copied unless the codec pair had to change, which keeps trimming fast.
		if (inputVideoCodec.equals(outputVideoCodec))
		{	// we can use the same codec as input file in the output file
			m_Command.add("-vcodec");
			m_Command.add("copy");
		}
		else
		{	// we need to re-encode the input video		
			if (!outputVideoCodec.getName().equals("VideoCodecNull"))
			{
				m_Command.add("-vcodec");
				m_Command.add(CodecNameMapper.toFFMPEG(outputVideoCodec.getName()));
			}			
		}

		if (inputAudioCodec.equals(outputAudioCodec))
		{	// we can use the same codec as input file in the output file
			m_Command.add("-acodec");
			m_Command.add("copy");
		}
		else
		{	// we need to use the most suitable audio codec of the container
			if (!outputAudioCodec.getName().equals("AudioCodecNull"))
			{
				m_Command.add("-acodec");
				m_Command.add(CodecNameMapper.toFFMPEG(outputAudioCodec.getName()));
			}			
		}			

		// Sample rate and frame rate are checked only when something is re-encoded, since copied
		// streams keep their values.
		if (!inputVideoCodec.equals(outputVideoCodec) || !inputAudioCodec.equals(outputAudioCodec))
		{
			// add sameq flag as we are converting format
			m_Command.add("-sameq");   

			// check if we have a compatible sampling rate, re-sample if not
			int nInputAudioSamplingRate = inputVideo.getAVInfo().m_AudioSampleRate; 
			if (!outputAudioCodec.isSamplingRateSupported(nInputAudioSamplingRate, inputContainer, inputVideo.getAVInfo().getAudioChannelCount()))
			{
				m_Command.add("-ar");
				int nNewSamplingRate = outputAudioCodec.getClosestSupportedSamplingRate(nInputAudioSamplingRate, inputContainer);
				m_Command.add(String.valueOf(nNewSamplingRate));
			}

			// fix frame rate problems
			double nInputFrameRate  = inputVideo.getAVInfo().m_FrameRate;
			long   nNewFrameRate    = 0;
			
			if(!outputVideoCodec.isFrameRateSupported(nInputFrameRate))
			{	// the frame rate of the input video is not supported by the output video codec
				nNewFrameRate = Math.round(outputVideoCodec.getClosestSupportedFrameRate(nInputFrameRate));			
			}
			else
			{	// keep input fps
				nNewFrameRate = Math.round(nInputFrameRate); 
			}

			if (nNewFrameRate > 0)
			{	// override to the correct (either supported or realistic) frame rate
				m_Command.add("-r");
				m_Command.add(String.valueOf(nNewFrameRate));
			}				
		}

		// When no output path is given, a name is built from the input path.
		if (outputfile == null)
		{
			m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
		}
		else
		{
			m_OutputFile = outputfile;
		}
		
		// handle special cases - like mp4 should be converted into 3gp
		if (inputContainer.getExtension().equalsIgnoreCase("mp4") && 
				   inputVideoCodec.getName().equals("h263")  &&
				   inputAudioCodec.getName().equals("amrnb"))
		{	    // for h263, amrnb codec combination of mp4, we output 3gp format
			// Only the extension changes; the chosen codecs stay the same.
			m_OutputFile = Utility.changeFileExtension(m_OutputFile, "3gp");
		}
		
	    finalizeCommand();		
	    
	    return m_Command.toArray(new String[m_Command.size()]);
	}
}
