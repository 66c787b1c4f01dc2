package com.melletro.ffmpeg;

import com.melletro.transcode.RotateCommandGenerator;
import com.melletro.transcode.TranscodeCommandGenerator;
import com.melletro.transcode.TrimCommandGenerator;
import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.util.TempFileManager;
import com.melletro.util.Utility;
import com.core.media.av.AVInfo;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

/**This class maintains FFMPEG command templates. During run time, it fills in the dynamic values and returns the complete command for execution.
 * 
 * This class also implements the fallback approaches, in case the desired transcoding is not possible. 
 */
public class FFMPEGCommandGenerator {
	/**
	 * All templates are static and shared, and the generator methods return the template array
	 * itself rather than a copy. A second call overwrites the slots of a command already handed
	 * out, so a caller must use or copy the result before generating the next one.
	 */
	private static String[] m_TrimOutCommandForSameFormat = null;
	private static String[] m_TrimInCommandForSameFormat = null;
	private static String[] m_TrimWithoutDurationCommandForSameFormat = null;
	private static String[] m_ThumbnailCommand = null;
	private static String[] m_FrameGrabberCommand = null;
	private static String[] m_VideoToAudioConversionCommand = null;
	private static String[] m_VideoToMp3ConversionCommand = null;
	private static String[] m_TrimOutAndMP3ConversionCommand = null;
	private static String[] m_TranscodeCommandWithoutTimeForSameFormat = null;
	private static String[] m_TranscodeCommandWithoutTimeForDifferentFormat = null;
	private static String[] m_TranscodeCommandWithoutTimeForFLVFormat = null;
	private static String[] m_ThumbnailGenerationCommand = null;

	/**
	 * Lazy singleton without synchronization; two threads calling getInstance at once can each
	 * construct an instance, and the constructor resets the static templates.
	 */
	private static FFMPEGCommandGenerator s_Instance = null;

	
	private String m_InputFile = null;  //save the input file name for the command which is generated
	private String m_OutputFile = null; //save the output file name for the command which is generated
	
	private OutputFileNameGenerator m_OutputFileNameGenerator = null;
	private TranscodeCommandGenerator m_TranscodeCommandGenerator = null;
	private RotateCommandGenerator m_RotateCommandGenerator = null;
	private TrimCommandGenerator m_TrimCommandGenerator = null;

	protected FFMPEGCommandGenerator()
	{
		m_TranscodeCommandGenerator = new TranscodeCommandGenerator();
		m_RotateCommandGenerator = new RotateCommandGenerator();
		m_TrimCommandGenerator = new TrimCommandGenerator();
		
		// Each template is a fixed-length argv with blank slots left null; the generator methods
		// fill the odd/blank indices (2 input, 4 size, 6 frame rate, 8 qscale, 11 output) before
		// returning it. Changing the array length or moving a flag shifts every index the fillers
		// write.
		m_TranscodeCommandWithoutTimeForSameFormat = new String[12];
		m_TranscodeCommandWithoutTimeForSameFormat[0] = "ffmpeg";
		m_TranscodeCommandWithoutTimeForSameFormat[1] = "-i";
		m_TranscodeCommandWithoutTimeForSameFormat[3] = "-s";
		m_TranscodeCommandWithoutTimeForSameFormat[5] = "-r";
		m_TranscodeCommandWithoutTimeForSameFormat[7] = "-qscale";
		m_TranscodeCommandWithoutTimeForSameFormat[9] = "-vsync";
		m_TranscodeCommandWithoutTimeForSameFormat[10] = "2";

		m_TranscodeCommandWithoutTimeForDifferentFormat = new String[12];
		m_TranscodeCommandWithoutTimeForDifferentFormat[0] = "ffmpeg";
		m_TranscodeCommandWithoutTimeForDifferentFormat[1] = "-i";
		m_TranscodeCommandWithoutTimeForDifferentFormat[3] = "-s";
		m_TranscodeCommandWithoutTimeForDifferentFormat[5] = "-r";
		m_TranscodeCommandWithoutTimeForDifferentFormat[7] = "-qscale";
		m_TranscodeCommandWithoutTimeForDifferentFormat[9] = "-vsync";
		m_TranscodeCommandWithoutTimeForDifferentFormat[10] = "2";


		// The FLV template drops -r; index 6 carries the qscale value and 7-8 force a 44100 Hz
		// audio rate instead, so slot 8 is fixed and must not be overwritten by a filler.
		m_TranscodeCommandWithoutTimeForFLVFormat = new String[12];
		m_TranscodeCommandWithoutTimeForFLVFormat[0] = "ffmpeg";
		m_TranscodeCommandWithoutTimeForFLVFormat[1] = "-i";
		m_TranscodeCommandWithoutTimeForFLVFormat[3] = "-s";
		m_TranscodeCommandWithoutTimeForFLVFormat[5] = "-qscale";
		m_TranscodeCommandWithoutTimeForFLVFormat[7] = "-ar";
		m_TranscodeCommandWithoutTimeForFLVFormat[8] = "44100";	
		m_TranscodeCommandWithoutTimeForFLVFormat[9] = "-vsync";
		m_TranscodeCommandWithoutTimeForFLVFormat[10] = "2";

		
		//Following is the FFMPEG command template for trimming without audio and video re-encoding. Note that -ss option is before input file option.
		m_TrimOutCommandForSameFormat = new String[12];
		m_TrimOutCommandForSameFormat[0] = "ffmpeg";
		m_TrimOutCommandForSameFormat[1] = "-ss";
		m_TrimOutCommandForSameFormat[3] = "-t";
		m_TrimOutCommandForSameFormat[5] = "-i";
		m_TrimOutCommandForSameFormat[7] = "-acodec";
		m_TrimOutCommandForSameFormat[8] = "copy";
		m_TrimOutCommandForSameFormat[9] = "-vcodec";
		m_TrimOutCommandForSameFormat[10] = "copy";

		//Following is the FFMPEG command template for trimming without audio and video re-encoding. Note that it uses the -dss and -dt options.
		m_TrimInCommandForSameFormat = new String[12];
		m_TrimInCommandForSameFormat[0] = "ffmpeg";
		m_TrimInCommandForSameFormat[1] = "-dss";
		m_TrimInCommandForSameFormat[3] = "-dt";
		m_TrimInCommandForSameFormat[5] = "-i";
		m_TrimInCommandForSameFormat[7] = "-acodec";
		m_TrimInCommandForSameFormat[8] = "copy";
		m_TrimInCommandForSameFormat[9] = "-vcodec";
		m_TrimInCommandForSameFormat[10] = "copy";
		
		//Following is the FFMPEG command template for trimming without audio and video re-encoding. Note that there is no destination time on the command
		m_TrimWithoutDurationCommandForSameFormat = new String[10];
		m_TrimWithoutDurationCommandForSameFormat[0] = "ffmpeg";
		m_TrimWithoutDurationCommandForSameFormat[1] = "-ss";
		m_TrimWithoutDurationCommandForSameFormat[3] = "-i";
		m_TrimWithoutDurationCommandForSameFormat[5] = "-acodec";
		m_TrimWithoutDurationCommandForSameFormat[6] = "copy";
		m_TrimWithoutDurationCommandForSameFormat[7] = "-vcodec";
		m_TrimWithoutDurationCommandForSameFormat[8] = "copy";

		//Following is the FFMPEG template for getting a thumbnail from a video.
		m_ThumbnailCommand = new String[7];
		m_ThumbnailCommand[0] = "ffmpeg"; 				
		m_ThumbnailCommand[1] = "-i"; 				
		m_ThumbnailCommand[3] = "-vframes"; 			
		m_ThumbnailCommand[4] = "1"; 				
		m_ThumbnailCommand[5] = "-y"; 				

		//extracts audio from video.
		m_VideoToAudioConversionCommand = new String[6]; 
		m_VideoToAudioConversionCommand[0] = "ffmpeg"; 				
		m_VideoToAudioConversionCommand[1] = "-sameq"; 
		m_VideoToAudioConversionCommand[2] = "-vn"; 
		m_VideoToAudioConversionCommand[3] = "-i"; 
		//m_VideoToAudioConversionCommand[4]  inputFile
		//m_VideoToAudioConversionCommand[5] outputFile

		//extracts audio from video with transcoding [MP3 or M4A].
		m_VideoToMp3ConversionCommand = new String[13]; 
		m_VideoToMp3ConversionCommand[0] = "ffmpeg"; 				
		m_VideoToMp3ConversionCommand[1] = "-i"; 
		//m_VideoToMp3ConversionCommand[2] inputFile
		m_VideoToMp3ConversionCommand[3] = "-vn"; 
		m_VideoToMp3ConversionCommand[4] = "-acodec"; 
		// Left null on purpose; generateVideoToAudioConversionCommand sets it to the encoder for
		// the chosen extension before the array is returned.
		m_VideoToMp3ConversionCommand[5] = null; //encoder will be either "libmp3lame" for MP3 or "libfaac" for M4A 
		m_VideoToMp3ConversionCommand[6] = "-ar"; 
		m_VideoToMp3ConversionCommand[7] = "48000"; 
		m_VideoToMp3ConversionCommand[8] = "-ab"; 
		m_VideoToMp3ConversionCommand[9] = "128k"; 
		m_VideoToMp3ConversionCommand[10] = "-ac"; 
		m_VideoToMp3ConversionCommand[11] = "2"; 
		//m_VideoToMp3ConversionCommand[12] outputFile

		//Following is the FFMPEG command template for trimming and extracting the audio as MP3. Note that -ss option is before input file option.
		m_TrimOutAndMP3ConversionCommand = new String[17];
		m_TrimOutAndMP3ConversionCommand[0] = "ffmpeg";
		m_TrimOutAndMP3ConversionCommand[1] = "-ss";
		m_TrimOutAndMP3ConversionCommand[3] = "-t";
		m_TrimOutAndMP3ConversionCommand[5] = "-i";
		//m_TrimOutAndMP3ConversionCommand[6] inputfile
		m_TrimOutAndMP3ConversionCommand[7] = "-vn";
		m_TrimOutAndMP3ConversionCommand[8] = "-acodec";
		m_TrimOutAndMP3ConversionCommand[9] = "libmp3lame";
		m_TrimOutAndMP3ConversionCommand[10] = "-ar"; 
		m_TrimOutAndMP3ConversionCommand[11] = "48000"; 
		m_TrimOutAndMP3ConversionCommand[12] = "-ab"; 
		m_TrimOutAndMP3ConversionCommand[13] = "128k"; 
		m_TrimOutAndMP3ConversionCommand[14] = "-ac"; 
		m_TrimOutAndMP3ConversionCommand[15] = "2"; 
		//m_TrimOutAndMP3ConversionCommand[16] outputFile

		m_FrameGrabberCommand = new String[8]; 
		m_FrameGrabberCommand[0] = "ffmpeg"; 				
		m_FrameGrabberCommand[1] = "-ss"; 
		//m_FrameGrabberCommand[2] start_time
		m_FrameGrabberCommand[3] = "-i"; 
		//m_FrameGrabberCommand[4] inputFile
		m_FrameGrabberCommand[5] = "-vframes"; 
		m_FrameGrabberCommand[6] = "1";
		//m_FrameGrabberCommand[7] outputFile

		//Following is the FFMPEG template for getting a thumbnail from a video.
		m_ThumbnailGenerationCommand = new String[11];
		m_ThumbnailGenerationCommand[0] = "ffmpeg"; 				
		m_ThumbnailGenerationCommand[1] = "-i"; 				
		//m_ThumbnailGenerationCommand[2] inputfile
		m_ThumbnailGenerationCommand[3] = "-vf";
		// The single -vf chain picks a representative frame from each batch of 20 and then
		// scales it; the generator appends the scale filter to slot 4.
		m_ThumbnailGenerationCommand[4] = "thumbnail=20";
		m_ThumbnailGenerationCommand[5] = "-vframes";
		m_ThumbnailGenerationCommand[6] = "1";
		m_ThumbnailGenerationCommand[7] = "-vsync";
		m_ThumbnailGenerationCommand[8] = "2";
		m_ThumbnailGenerationCommand[9] = "-y";
		//m_ThumbnailGenerationCommand[10] outputthumnbnailFile

		m_OutputFileNameGenerator = new OutputFileNameGenerator();
		
	}

	/**
	 * Returns the shared generator; its input/output file fields reflect only the most recent
	 * generate call.
	 */
	public static FFMPEGCommandGenerator getInstance()
	{
		if(s_Instance == null)
		{
			s_Instance = new FFMPEGCommandGenerator();
		}

		return s_Instance;
	}
	
	/**
	 * Builds a one-frame PNG thumbnail named after the input file, written to the thumbnail
	 * directory or, when bUseTempDir is true, the temp directory. The image is scaled down by the
	 * given divisor in both dimensions, e.g. scale 4 yields "scale=iw/4:ih/4"; a scale of 0 would
	 * produce a division by zero in the filter.
	 */
	public String[] generateThumbnailCommand(String inputfile, int scale, boolean bUseTempDir)
	{
		String outputFile = ConfigurationManager.getInstance().getThumbnailDir();
		if(bUseTempDir)
			outputFile = ConfigurationManager.getInstance().getTempDir();
		outputFile = outputFile + "/";
		outputFile = outputFile + Utility.getFileNameWithoutExtension(inputfile);
		outputFile = outputFile + ".png";
		
		String scaleFilter = "scale=iw/";
		scaleFilter = scaleFilter + scale;
		scaleFilter = scaleFilter + ":ih/";
		scaleFilter = scaleFilter + scale;

		m_ThumbnailGenerationCommand[2] = inputfile;
		m_ThumbnailGenerationCommand[4] = "thumbnail=20," + scaleFilter;
		m_ThumbnailGenerationCommand[10] = outputFile;
		
		m_InputFile = inputfile;
		m_OutputFile = outputFile; 
		
		return m_ThumbnailGenerationCommand;
	}
	
	/**
	 * startTime is converted with Utility.ConvertDurationToFFMPEGTimeStr and placed before -i, so
	 * the seek happens on the input side; the frame is written into the temp directory.
	 */
	public String[] generateFrameGrabCommand(int startTime, String inputfile)
	{
		m_FrameGrabberCommand[4] = inputfile;
		m_FrameGrabberCommand[2] = Utility.ConvertDurationToFFMPEGTimeStr(startTime);
		m_FrameGrabberCommand[7] = m_OutputFileNameGenerator.generateOutputFrameImageName(inputfile, TempFileManager.getInstance().getTempDir());

		m_InputFile = inputfile;
		m_OutputFile = m_FrameGrabberCommand[7]; 
		
		return m_FrameGrabberCommand;

	}

	//generates a command for transcoding or resizing the video.
	//inputVideo - video to be resized
	//outputFormat - format of the resized video
	//sizeStr - size of the resized video
	//outputVideoWidth - Width of the resized video
	//outputVideoHeight - Height of the resized video
	//qscale - quality of the resized video
	//bIsForPreview - this is a temporary file for preview
	//returns ffmpeg command for converting or resizing the video
	public String[] generateVideoTranscodeCommand(VideoInfo inputVideo, String outputFormat, String sizeStr, int outputVideoWidth, int outputVideoHeight, int qscale, boolean bIsForPreview)
	{
		String[] cmd = null;
		
		m_InputFile = inputVideo.m_FullPath;

		//First call the dynamic transcode command generator.
		cmd = m_TranscodeCommandGenerator.generateTranscodeCommand(inputVideo, outputFormat, sizeStr, outputVideoWidth, outputVideoHeight, qscale, bIsForPreview);
		// Read even when cmd is null; the fallback branches then overwrite m_OutputFile with the
		// template's output path.
		m_OutputFile = m_TranscodeCommandGenerator.getOutputFile();

		//If dynamic command generator returns null, fallback to static command template
		if(cmd == null)
		{
			String inputFormat = Utility.getFileExtension(inputVideo.m_FullPath);  

			if(inputFormat.equalsIgnoreCase(outputFormat)) //same format
			{
				cmd = generateVideoTranscodeCommandForSameFormat(inputVideo, outputFormat, sizeStr, qscale);
			}
			else
			{
				cmd = generateVideoTranscodeCommandForDifferentFormat(inputVideo, outputFormat, sizeStr, qscale);
			}
		}

		return cmd;
	}
	
	private String[] generateVideoTranscodeCommandForSameFormat(VideoInfo inputVideo, String outputFormat, String sizeStr, int qscale)
	{
		m_TranscodeCommandWithoutTimeForSameFormat[2] = inputVideo.m_FullPath;
		m_TranscodeCommandWithoutTimeForSameFormat[4] = sizeStr;
		m_TranscodeCommandWithoutTimeForSameFormat[6] = getOutputFrameRate(inputVideo);
		m_TranscodeCommandWithoutTimeForSameFormat[8] = String.valueOf(qscale);
		m_TranscodeCommandWithoutTimeForSameFormat[11]=m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, outputFormat);

		
		m_InputFile = inputVideo.m_FullPath;
		m_OutputFile= m_TranscodeCommandWithoutTimeForSameFormat[11];

		return m_TranscodeCommandWithoutTimeForSameFormat;
	}
	
	/**
	 * The FLV check runs getFileExtension on outputFormat itself, so outputFormat may be either a
	 * bare extension or a name ending in one.
	 */
	private String[] generateVideoTranscodeCommandForDifferentFormat(VideoInfo inputVideo, String outputFormat, String sizeStr, int qscale)
	{
		String[] cmd = null;
		if((Utility.getFileExtension(outputFormat)).equalsIgnoreCase("flv"))
		{
			m_TranscodeCommandWithoutTimeForFLVFormat[2] = inputVideo.m_FullPath;
			m_TranscodeCommandWithoutTimeForFLVFormat[4] = sizeStr;
			m_TranscodeCommandWithoutTimeForFLVFormat[6] = String.valueOf(qscale);
			m_TranscodeCommandWithoutTimeForFLVFormat[11]=m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, outputFormat);

			m_InputFile = inputVideo.m_FullPath;
			m_OutputFile= m_TranscodeCommandWithoutTimeForFLVFormat[11];

			cmd = m_TranscodeCommandWithoutTimeForFLVFormat;
		}
		else
		{
			m_TranscodeCommandWithoutTimeForDifferentFormat[2] = inputVideo.m_FullPath;
			m_TranscodeCommandWithoutTimeForDifferentFormat[4] = sizeStr;
			m_TranscodeCommandWithoutTimeForDifferentFormat[6] = getOutputFrameRate(inputVideo);
			m_TranscodeCommandWithoutTimeForDifferentFormat[8] = String.valueOf(qscale);
			m_TranscodeCommandWithoutTimeForDifferentFormat[11]=m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, outputFormat);

			m_InputFile = inputVideo.m_FullPath;
			m_OutputFile= m_TranscodeCommandWithoutTimeForDifferentFormat[11];

			cmd = m_TranscodeCommandWithoutTimeForDifferentFormat;
		 }
		
		return cmd;
	}

	//generates a command for trimming the video.
	//startTime - start time of the trimmed video
	//endTime - end time of the trimmed video
	//inputVideo - video to be trimmed
	//outputfile, the name of the trimmed video
	//returns ffmpeg command for trimming the video
	public String[] generateTrimOutCommand(int startTime, int endTime, VideoInfo inputVideo, String outputfile)
	{
		Log.d("FFMPEGCommandGenerator.generateTrimOutCommand, startTime: " + startTime + " endTime: " + endTime);
		String[] cmd = null;

		m_InputFile = inputVideo.m_FullPath;

		//First call the dynamic trim command generator.
		try
		{
			cmd = m_TrimCommandGenerator.generateTrimCommand(startTime, endTime, inputVideo, outputfile, true);
			m_OutputFile = m_TrimCommandGenerator.getOutputFile();
		}
		catch(Throwable t)
		{
			Log.e("FFMPEGCommandGenerator.generateTrimOutCommand - Exception: " + t.toString());
		}

		//If dynamic command generator returns null, fallback to static command template
		if(cmd == null)
		{
			m_TrimOutCommandForSameFormat[2] = Utility.ConvertDurationToFFMPEGTimeStr(startTime); 
			m_TrimOutCommandForSameFormat[4] = Utility.ConvertDurationToFFMPEGTimeStr(endTime - startTime); 
			m_TrimOutCommandForSameFormat[6] = m_InputFile;	
			
			if(outputfile == null)
				m_TrimOutCommandForSameFormat[11] = m_OutputFileNameGenerator.getOutputFileName(m_InputFile, null, null);
			else
				m_TrimOutCommandForSameFormat[11] = outputfile;
			
			m_OutputFile = m_TrimOutCommandForSameFormat[11];
			cmd = m_TrimOutCommandForSameFormat;
		}

		return cmd;
	}
	
	/**
	 * Same flow as generateTrimOutCommand but the dynamic trimmer is called with false and the
	 * fallback uses -dss/-dt. Exceptions from the dynamic generator are silently swallowed, and
	 * the output name is always derived from the input.
	 */
	public String[] generateTrimInCommand(int startTime, int endTime, VideoInfo inputVideo)
	{
		String[] cmd = null;

		m_InputFile = inputVideo.m_FullPath;

		//First call the dynamic trim command generator.
		try
		{
			cmd = m_TrimCommandGenerator.generateTrimCommand(startTime, endTime, inputVideo, null, false);
			m_OutputFile = m_TrimCommandGenerator.getOutputFile();
		}
		catch(Throwable t)
		{
		}

		//If dynamic command generator returns null, fallback to static command template
		if(cmd == null)
		{
			m_TrimInCommandForSameFormat[2] = Utility.ConvertDurationToFFMPEGTimeStr(startTime); 
			m_TrimInCommandForSameFormat[4] = Utility.ConvertDurationToFFMPEGTimeStr(endTime - startTime); 
			m_TrimInCommandForSameFormat[6] = m_InputFile;	
			m_TrimInCommandForSameFormat[11] = m_OutputFileNameGenerator.getOutputFileName(m_InputFile, null, null);
			
			m_OutputFile = m_TrimInCommandForSameFormat[11];
			cmd = m_TrimInCommandForSameFormat;
		}

		return cmd;
	}
	
	/**
	 * Trims from startTime to the end of the input; -1 as the end time tells the dynamic trimmer
	 * there is no end. The fallback writes outputfile directly, so it must be non-null on that
	 * path.
	 */
	public String[] generateTrimOutCommand(int startTime, VideoInfo inputVideo, String outputfile)
	{
		Log.d("FFMPEGCommandGenerator.generateTrimOutCommand, startTime: " + startTime);
		
		String[] cmd = null;

		m_InputFile = inputVideo.m_FullPath;

		//First call the dynamic trim command generator.
		try
		{
			cmd = m_TrimCommandGenerator.generateTrimCommand(startTime, -1, inputVideo, outputfile, true);
			m_OutputFile = m_TrimCommandGenerator.getOutputFile();
		}
		catch(Throwable t)
		{
			Log.e("FFMPEGCommandGenerator.generateTrimOutCommand - Exception: " + t.toString());
		}

		//If dynamic command generator returns null, fallback to static command template
		if(cmd == null)
		{
			m_InputFile = inputVideo.m_FullPath;
			m_OutputFile = outputfile;
			m_TrimWithoutDurationCommandForSameFormat[2] = Utility.ConvertDurationToFFMPEGTimeStr(startTime); 
			m_TrimWithoutDurationCommandForSameFormat[4] = m_InputFile;

			m_TrimWithoutDurationCommandForSameFormat[9] = m_OutputFile;
 
			cmd = m_TrimWithoutDurationCommandForSameFormat;
		}

		return cmd;
	}

	/**
	 * Writes to the fixed temp thumbnail path from Utility; the tracked input and output files are
	 * cleared to null.
	 */
	public String[] generateThumbnailCommand(String inputfile)
	{
		m_ThumbnailCommand[2] = inputfile;
		m_ThumbnailCommand[6] = Utility.GetTempThumbnailImgPath();

		Log.d("AlvoVan", Utility.combineString(m_ThumbnailCommand));

		m_InputFile = null;
		m_OutputFile = null; 
		
		return m_ThumbnailCommand;
	}

	/**
	 * mp3 and m4a share one template and differ only in the encoder placed in slot 5; any other
	 * extension uses the -sameq/-vn template whose container comes from the output file's
	 * extension. The comparison is case-insensitive and outputFormatExt must not be null.
	 */
	public String[] generateVideoToAudioConversionCommand(String inputfile, String outputFormatExt)
	{
		String[] cmd = null;

		m_InputFile = inputfile;

		if(outputFormatExt.equalsIgnoreCase("mp3"))
		{
			m_VideoToMp3ConversionCommand[2] = inputfile;
			m_VideoToMp3ConversionCommand[5] = "libmp3lame";
			m_VideoToMp3ConversionCommand[12] = m_OutputFileNameGenerator.getAudioOutputFileName(inputfile, outputFormatExt);

			cmd = m_VideoToMp3ConversionCommand;
			m_OutputFile = m_VideoToMp3ConversionCommand[12];
		}
		else if(outputFormatExt.equalsIgnoreCase("m4a"))
		{
			m_VideoToMp3ConversionCommand[2] = inputfile;
			m_VideoToMp3ConversionCommand[5] = "libfaac";
			m_VideoToMp3ConversionCommand[12] = m_OutputFileNameGenerator.getAudioOutputFileName(inputfile, outputFormatExt);

			cmd = m_VideoToMp3ConversionCommand;
			m_OutputFile = m_VideoToMp3ConversionCommand[12];
		}
		else
		{
			m_VideoToAudioConversionCommand[4] = inputfile;
			m_VideoToAudioConversionCommand[5] = m_OutputFileNameGenerator.getAudioOutputFileName(inputfile, outputFormatExt);

			m_InputFile = inputfile;
			m_OutputFile = m_VideoToAudioConversionCommand[5];
			cmd = m_VideoToAudioConversionCommand;
		}

		return cmd;
	}

	/**
	 * No dynamic generator or fallback here; the duration is endTime - startTime, e.g. 5000 and
	 * 12000 give a 7000 duration string, and the output always gets an mp3 name.
	 */
	public String[] generateTrimOutAndMP3ConversionCommand(int startTime, int endTime, String inputfile)
	{
		m_TrimOutAndMP3ConversionCommand[2] = Utility.ConvertDurationToFFMPEGTimeStr(startTime); 
		m_TrimOutAndMP3ConversionCommand[4] = Utility.ConvertDurationToFFMPEGTimeStr(endTime - startTime); 
		m_TrimOutAndMP3ConversionCommand[6] = inputfile;	
		m_TrimOutAndMP3ConversionCommand[16] = m_OutputFileNameGenerator.getAudioOutputFileName(inputfile, "mp3");

		m_InputFile = inputfile;
		m_OutputFile = m_TrimOutAndMP3ConversionCommand[16];
		return m_TrimOutAndMP3ConversionCommand;

	}

	public String getInputFile(){
		return  m_InputFile;
	}

	public String getOutputFile(){
		return  m_OutputFile;
	}

	/**
	 * Uses the source frame rate rounded to an integer only when it lies strictly between 10 and
	 * 30, e.g. 29.97 becomes "30"; missing info or a rate outside that range falls back to 25.
	 */
	private String getOutputFrameRate(VideoInfo inputVideo)
	{
		String rStr = "25";

		AVInfo av = inputVideo.getAVInfo();
		if((av != null) && (av.m_FrameRate > 10.0) && (av.m_FrameRate < 30.0))
		{
			rStr = String.valueOf(Math.round(av.m_FrameRate));
		}

		return rStr;
	}

}
