package com.melletro.transcode;

import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.util.Utility;
import com.core.media.av.AVInfo;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * This class implements logic to generate an ffmpeg transcode 
 * command providing: 
 * - Video format
 * - Video size
 * - Quality factor
 * 
 * The command is generated as a String array of ffmpeg arguments.
 * 
 * There are many restrictions and effects of codecs and containers. 
 * In general we need to perform logical checks and produce a valid
 * combination of ffmpeg parameters for a given media file.
 */
public class TranscodeCommandGenerator
{
	/**
	 * Cleared and refilled by each generateTranscodeCommand call.
	 */
	private List<String>            m_Command           = null;   // the ffmpeg do-it command		
	private String                  m_OutputFile        = null;
	private OutputFileNameGenerator m_OutputFileNameGenerator = null;
	
	public TranscodeCommandGenerator()
	{
		m_Command               = new LinkedList<String>();
		m_OutputFileNameGenerator = new OutputFileNameGenerator();
	}
	
	public String getOutputFile()
	{	
		return m_OutputFile;
	}
	
	private void initCommand(VideoInfo inputVideo, String sFreescaleStr, int nQScale)
	{
		m_Command.clear();
		m_Command.add("ffmpeg");
		m_Command.add("-i");
		m_Command.add(inputVideo.m_FullPath);
	
		m_Command.add("-s");
		// The size string goes straight to -s, so it must already be in a form ffmpeg accepts,
		// such as 640x480.
		m_Command.add(sFreescaleStr);
		
		m_Command.add("-qscale");			
		m_Command.add(String.valueOf(nQScale));		
	}

	private void finalizeCommand(VideoInfo inputVideo, String outputFormat)
	{
		// The returned frame rate is discarded, so this call adds nothing to the command.
		getOutputFrameRate(inputVideo);
		
		m_Command.add("-vsync");        // ffmpeg flag for handling frame rate differences
		m_Command.add("2");

		m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, outputFormat);
		m_Command.add(m_OutputFile);
	}
	
	public String[] generateTranscodeCommand(VideoInfo inputVideo, String sOutputContainerFormat, String sFreescaleStr, 
			                                 int nOutputVideoWidth, int nOutputVideoHeight, int nQScale, boolean bIsForPreview)
	{	
		Log.d("TranscodeCommandGenerator.generateTranscodeCommand, outputFormat: " + sOutputContainerFormat + " SizeStr: " + sFreescaleStr);
    		
		initCommand(inputVideo, sFreescaleStr, nQScale);
    		
		// Placed right after the input arguments, so the 3 second limit applies to the output.
		if (bIsForPreview)
		{
			m_Command.add("-t");
			m_Command.add("3");
		}
		
		// get information about the codecs and containers involved.
		IVideoCodec inputVideoCodec    = VideoCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_VideoCodecName));	
		IAudioCodec inputAudioCodec    = AudioCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputVideo.getAVInfo().m_AudioCodecName));
		IContainer  inputContainer     = ContainerFactory.createByExtension(Utility.getFileExtension(inputVideo.m_FullPath));
		IContainer  outputContainer    = ContainerFactory.createByExtension(sOutputContainerFormat);
		IVideoCodec outputVideoCodec   = null;
		IAudioCodec outputAudioCodec   = null;
		
		if (outputContainer != null)
		{
			// get the default video codec of the output container - we may revert if we see it not suitable for the given dimension
			outputVideoCodec  = VideoCodecFactory.createByName(outputContainer.getDefaultVideoCodecName());
			
			// The default codec is swapped when it cannot encode the requested size.
			if(outputVideoCodec != null && !outputVideoCodec.isSizeSupported(nOutputVideoWidth, nOutputVideoHeight))
			{
				// we need to switch to a different video codec
				String newOutputVideoCodecName = outputContainer.getSuitableVideoCodecNameForSize(nOutputVideoWidth, nOutputVideoHeight);
				outputVideoCodec = VideoCodecFactory.createByName(newOutputVideoCodecName);
			}
		}
			
		// input or output container, or video codecs are not supported
		if (inputVideoCodec == null || inputContainer == null || outputContainer == null || outputVideoCodec == null)
		{	    
			Log.e("TranscodeCommandGenerator.generateTranscodeCommand - Format not supported error!");			
			return null;
		}
		
		// Audio sample rate adjustments
		int  nInputAudioSamplingRate  = inputVideo.getAVInfo().m_AudioSampleRate;
		
		// IContainer's own equals overload is used here, since both variables are typed
		// IContainer.
		if (inputContainer.equals(outputContainer))
		{	// same container - so the output formats will be the same (save re-encoding if possible)
			if (!inputVideoCodec.getName().equals("VideoCodecNull"))
			{
				m_Command.add("-vcodec");
				
				// Output container is same as the input container
				// if the input video codec is not H264, then we keep the same video codec when it supports the output size
				if (inputVideoCodec.getName().equals("h264"))
				{
					// for H264 input we switch to the default video codec of the container
					m_Command.add(CodecNameMapper.toFFMPEG(outputVideoCodec.getName()));
				}
				else
				{
					if (inputVideoCodec.isSizeSupported(nOutputVideoWidth, nOutputVideoHeight))
					{
						outputVideoCodec = inputVideoCodec;
					}
					m_Command.add(CodecNameMapper.toFFMPEG(outputVideoCodec.getName()));
				}				
			}
			
			// Get the suitable audio codec of the container for the input video codec
			outputAudioCodec = AudioCodecFactory.createByName(outputContainer.getSuitableAudioCodecName(inputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount()));
						
			// Matching codecs allow stream copy and skip audio re-encoding.
			if (outputAudioCodec.equals(inputAudioCodec))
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
			// Later sample rate and frame rate checks use the video codec chosen above.
			if (inputVideoCodec.getName().equals("VideoCodecNull"))
			{
				outputVideoCodec = inputVideoCodec;
			}
		}
		else
		{   // output container is different from the input container (converting container)
			if (!outputVideoCodec.getName().equals("VideoCodecNull"))
			{   
				m_Command.add("-vcodec");
				m_Command.add(CodecNameMapper.toFFMPEG(outputVideoCodec.getName()));
			}
			
			outputAudioCodec = AudioCodecFactory.createByName(outputContainer.getSuitableAudioCodecName(outputVideoCodec, inputVideo.getAVInfo().getAudioChannelCount()));
			if (outputAudioCodec.equals(inputAudioCodec))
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
		}
    	
		// check if we have a compatible sampling rate, re-sample if not
		if (!outputAudioCodec.isSamplingRateSupported(nInputAudioSamplingRate, outputContainer, inputVideo.getAVInfo().getAudioChannelCount()))
		{
			m_Command.add("-ar");   // re-sample audio
			int nNewSamplingRate = outputAudioCodec.getClosestSupportedSamplingRate(nInputAudioSamplingRate, outputContainer);
			m_Command.add(String.valueOf(nNewSamplingRate));
		}

		// fix frame rate problems
		double nInputFrameRate = inputVideo.getAVInfo().m_FrameRate;
		long   nNewFrameRate   = 0;
		if (!outputVideoCodec.isFrameRateSupported(nInputFrameRate))
		{
			nNewFrameRate = Math.round(outputVideoCodec.getClosestSupportedFrameRate(nInputFrameRate));
		}
		else
		{
			nNewFrameRate = Math.round(nInputFrameRate);
		}
			
		// A zero frame rate from missing information adds no -r.
		if (nNewFrameRate > 0)
		{	// override to the correct (either supported or realistic) frame rate
			m_Command.add("-r");
			m_Command.add(String.valueOf(nNewFrameRate));
		}	
		
		finalizeCommand(inputVideo, sOutputContainerFormat);
		return m_Command.toArray(new String[m_Command.size()]);  // return the ffmpeg command with all its arguments
	}

	// Frame rates between 10 and 30 fps are passed through (rounded).
	// Otherwise the frame rate is considered unrealistic and the common 25 fps is used.
	private String getOutputFrameRate(VideoInfo inputVideo)
	{
		String sDefaultOutputFps = "25";
		
		AVInfo avInfo = inputVideo.getAVInfo();
		if (avInfo != null && avInfo.m_FrameRate > 10 && avInfo.m_FrameRate < 30)
		{
			long nInputFps = Math.round(avInfo.m_FrameRate);
			return String.valueOf(nInputFps);
		}
		
		return sDefaultOutputFps;
	}
}
