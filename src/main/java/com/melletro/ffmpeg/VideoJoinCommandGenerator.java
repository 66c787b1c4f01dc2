package com.melletro.ffmpeg;

import com.melletro.transcode.AudioCodecFactory;
import com.melletro.transcode.CodecNameMapper;
import com.melletro.transcode.ContainerFactory;
import com.melletro.transcode.IAudioCodec;
import com.melletro.transcode.IContainer;
import com.melletro.transcode.IVideoCodec;
import com.melletro.transcode.VideoCodecFactory;
import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.util.Utility;
import com.core.media.av.AVInfo;
import com.melletro.videokit.MediaInfo;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

/*This class generates the ffmpeg command-line argv needed to do a video concatenation.
 */
public class VideoJoinCommandGenerator 
{
	private List<String> m_Command;
	private String       m_OutputFile;
	private OutputFileNameGenerator m_OutputFileNameGenerator;

	
	public VideoJoinCommandGenerator()
	{
		m_Command = null;
		m_OutputFile = null;
		m_OutputFileNameGenerator = null;
		m_Command = new LinkedList<String>();
		m_OutputFileNameGenerator = new OutputFileNameGenerator();
	}
	
	public String getOutputFile()
	{
		return m_OutputFile;
	}
	
	/**
	 * Must run last: ffmpeg takes the final argument as the output file.
	 */
	private void finalizeCommand()
	{
		// Output File
		m_Command.add(m_OutputFile);
	}
	
	/**
	 * Builds "ffmpeg -connect -i f1 -i f2 ... -acodec copy -vcodec copy out"; joinList must be
	 * non-empty or get(0) throws.
	 */
	public String[] generateJoinCommand(List<VideoInfo> joinList)
	{
		m_Command.clear();
		m_Command.add("ffmpeg");
		m_Command.add("-connect");
		
		// output file name
		String inputFile = Utility.getFileDirectory(joinList.get(0).m_FullPath) + "/AlvoVan_join.";
		inputFile += Utility.getFileExtension(joinList.get(0).m_FullPath);
		m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputFile,null,null);
		
		// add list of input files
		for (int i = 0; i < joinList.size(); i++)
		{
			m_Command.add("-i");
			m_Command.add(joinList.get(i).m_FullPath);
		}
		
		m_Command.add("-acodec");
		m_Command.add("copy");
		m_Command.add("-vcodec");
		m_Command.add("copy");
		
		finalizeCommand();
		return m_Command.toArray(new String[0]);
	}
	
	/**
	 * Returns five chained steps: join, extract the joined audio, convert the new track to FLAC,
	 * merge both with amerge, then mux the result back into the joined video.
	 */
	public CompoundFileProcessAction generateJoinCommand(List<VideoInfo> joinList, MediaInfo audio)
	{
		CompoundFileProcessAction action = new CompoundFileProcessAction();
		
		// join videos
		String[] joinCmd = this.generateJoinCommand(joinList);
		
		// extract audio (for video)
		String tmpAudioOut = Utility.getFilePathWithoutExtention(m_OutputFile) + Utility.getRandNumStr() + ".flac";
		String[] audioCmd = { "ffmpeg", "-i", m_OutputFile, "-vn", "-y", tmpAudioOut };
		
		// convert original track to FLAC
		String tmpAudioOut2 = Utility.getFilePathWithoutExtention(audio.m_FullPath) + Utility.getRandNumStr() + ".flac";
		String[] audioSizeCmd = { "ffmpeg", "-i", audio.m_FullPath, "-y", tmpAudioOut2 };
		
		
		// merge both audio tracks
		String tmpAudioOut3 = Utility.getFilePathWithoutExtention(tmpAudioOut2) + Utility.getRandNumStr() + ".flac";
		String filterCommand = String.format("amovie=%s [A] ; amovie=%s [B] ; [A][B] amerge",tmpAudioOut, tmpAudioOut2);
	    String[] sizeCmd = { "ffmpeg", "-f", "lavfi", "-i", filterCommand, "-y", tmpAudioOut3 };
	    
	    
		// add audio to video
	    String[] addAudioCmd = this.generateVideoAudioCombineCommand(m_OutputFile, tmpAudioOut3, joinList.get(0).m_FullPath);
		String resultPath = m_OutputFile;
		
	
		// Order matters: each command reads files written by the ones before it.
		action.addFFMPEGCommand(joinCmd);
		action.addFFMPEGCommand(audioCmd);
		action.addFFMPEGCommand(audioSizeCmd);
		action.addFFMPEGCommand(sizeCmd);
		action.addFFMPEGCommand(addAudioCmd);
		return action;
	}	
	
	/**
	 * Input audio comes first, so ffmpeg stream selection draws from both inputs. The codecs are
	 * probed from probePath, a file with the same streams as inputVideoPath, which may not exist yet.
	 */
	private String[] generateVideoAudioCombineCommand(String inputVideoPath, String inputAudioPath, String probePath) 
	{
		/* This is the command:
		 * ffmpeg -i inputAudioPath -i inputVideoPath -vcodec copy|videoCodec -acodec audioCodec -y m_OutputFile
		*/
		
		Log.d("VideoJoinCommandGenerator.generateVideoAudioCombineCommand");
		
		List<String> cmd = new LinkedList<String>();
		cmd.add("ffmpeg");
		cmd.add("-i");
		cmd.add(inputAudioPath);
		
		cmd.add("-i");
		cmd.add(inputVideoPath);
		
		// The joined input does not exist yet, so the name generator would hand back its own name.
		m_OutputFile = Utility.getFilePathWithoutExtention(inputVideoPath) + Utility.getRandNumStr() + "." + Utility.getFileExtension(inputVideoPath);

		// The joined file is written only when the commands run; the join copies the first clip's
		// streams, so that clip's codecs are read instead.
		AVInfo inputAvInfo = NativeWrapper.getInstance().ffmpegGetAVInfo(probePath);
		IVideoCodec inputVideoCodec = VideoCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputAvInfo.m_VideoCodecName));
		IVideoCodec probedVideoCodec = inputVideoCodec;
		IAudioCodec inputAudioCodec = AudioCodecFactory.createByName(CodecNameMapper.fromFFMPEG(inputAvInfo.m_AudioCodecName));
		IContainer inputContainer  = ContainerFactory.createByExtension(Utility.getFileExtension(inputVideoPath));
	    
		// Unknown extensions fall back to an MP4 output with mpeg4 video and aac audio.
		if (inputContainer == null)
		{
			inputContainer = ContainerFactory.createByExtension("mp4");
			m_OutputFile = Utility.getFilePathWithoutExtention(inputVideoPath) + 
					Utility.getRandNumStr() + ".mp4";
			inputVideoCodec = VideoCodecFactory.createByName("mpeg4");
			inputAudioCodec = AudioCodecFactory.createByName("aac");
		}
		
		// A null-object codec means the name was not recognised; the container's defaults are
		// chosen instead.
		if (inputVideoCodec.isNull())
		{
			inputVideoCodec = VideoCodecFactory.createByName(inputContainer.getDefaultVideoCodecName());
			inputAudioCodec = AudioCodecFactory.createByName(inputContainer.getSuitableAudioCodecName(inputVideoCodec,inputAvInfo.getAudioChannelCount()));
		}
	
		if (inputAudioCodec.isNull())
		{
			inputAudioCodec = AudioCodecFactory.createByName(inputContainer.getSuitableAudioCodecName(inputVideoCodec,inputAvInfo.getAudioChannelCount()));
		}
	
	    IVideoCodec outputVideoCodec = inputVideoCodec;
	    IAudioCodec outputAudioCodec = inputAudioCodec;
	    
	    // mpeg4 with amrnb is rejected, so the audio codec is replaced with one the container
	    // accepts.
	    if (isCodecPairSuitable(inputVideoCodec,inputAudioCodec) == false)
	    {
	    	outputAudioCodec = AudioCodecFactory.createByName(inputContainer.getSuitableAudioCodecName(outputVideoCodec,inputAvInfo.getAudioChannelCount()));
	    }

	    // Set Video Codec
	    if (probedVideoCodec.equals(outputVideoCodec)) 
	    {
			cmd.add("-vcodec");
			cmd.add("copy");
    	}
    	else 
    	{
			cmd.add("-vcodec");
			cmd.add(CodecNameMapper.toFFMPEG(outputVideoCodec.getName()));
		}

	    // Set Audio Codec
		cmd.add("-acodec");
		// Audio is always named explicitly, so it is re-encoded even when unchanged.
		cmd.add(CodecNameMapper.toFFMPEG(outputAudioCodec.getName()));

		// Overwrite existing file.
		cmd.add("-y");
		cmd.add(m_OutputFile);
		
		return cmd.toArray(new String[cmd.size()]);
	}

	private boolean isCodecPairSuitable(IVideoCodec vCodec, IAudioCodec aCodec) 
	{
		boolean result = true;
		if (vCodec.getName().equals("mpeg4") && aCodec.getName().equals("amrnb"))
		{
			result = false;
		}
		return result;
	}	
}
