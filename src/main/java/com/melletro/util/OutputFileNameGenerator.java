/*
 * Builds output paths that do not exist yet by adding a two-digit counter "_NN" to the input's
 * base name and probing the file system until a free name is found. When the input already ends in
 * "_NN", that suffix is dropped and its number becomes the starting counter. Outputs made from
 * outputs therefore continue the sequence instead of stacking suffixes. The methods only check
 * existence at call time and create no files.
 */
package com.melletro.util;

import com.melletro.videokit.ConfigurationManager;

import java.io.File;
import java.util.Vector;

/**
 * 
 * Class to generate new file names for video
 * processing output, e.g. Trim, merge etc.
 *
 */
public class OutputFileNameGenerator 
{
	/**
	 * Reused by every method and cleared for each candidate; each result is returned as a separate
	 * String, so later calls do not change it.
	 */
	private StringBuffer m_OutputFileNameBuffer = null;
	
	public OutputFileNameGenerator() {
		m_OutputFileNameBuffer = new StringBuffer(256);
	}
	
	/**
	 * @param inputfile input file path
	 * @param outputDir output directory, or null to use the input file's directory
	 * @param outputFileExt output extension, or null to keep the input file's extension
	 * 
	 * @return a not yet existing output file path
	 */ 
	public String getOutputFileName(String inputfile, String outputDir, String outputFileExt)
	{
		String outputFile;
		if(outputDir != null) {
			outputFile = outputDir + "/" + Utility.getFileNameWithoutExtension(inputfile);
		}
		else
		{
			outputFile = Utility.getFilePathWithoutExtention(inputfile);
		}
		
		// Example: "/sd/clip_03.mp4" with a null dir gives base "/sd/clip_03" and counter 3,
		// stripped to "/sd/clip". The input itself exists, so "/sd/clip_04.mp4" is returned.
		// "/sd/clip.mp4" starts at "/sd/clip_00.mp4".
		int trimCount = getTrimCountExt(Utility.getFileNameWithoutExtension(inputfile));
		if(trimCount < 0) 
		{
			trimCount = 0;
		}
		else 
		{
			// The last underscore in the whole path is the one before the suffix, because the name
			// ends in "_NN".
			int underscoreIndex = outputFile.lastIndexOf("_");
			outputFile = outputFile.substring(0, underscoreIndex);
		}
		boolean bOK = false;
		while(!bOK)
		{
			if(m_OutputFileNameBuffer.length() > 0) 
			{
				m_OutputFileNameBuffer.delete(0, m_OutputFileNameBuffer.length());
			}
			m_OutputFileNameBuffer.append(outputFile);
			// Counters from 100 up print with three digits; such a name has no two-digit suffix,
			// so a later output made from it gets a fresh "_00".
			m_OutputFileNameBuffer.append(String.format("_%02d", trimCount));
			m_OutputFileNameBuffer.append(".");
			if(outputFileExt == null)
			{
				m_OutputFileNameBuffer.append(Utility.getFileExtension(inputfile));
			}
			else
			{
				m_OutputFileNameBuffer.append(outputFileExt);
			}
			File f = new File(m_OutputFileNameBuffer.toString());
			if(f.exists())
			{
				trimCount++;
			}
			else
			{
				bOK = true;
			}
		}
		return m_OutputFileNameBuffer.toString();
	}
	
	
	//required for Image export
	public Vector<String> getOutputFileNameList(String inputfile, int outputFileCount, String outputDir)
	{
		String outputFile;
		if(outputDir != null) {
			outputFile = outputDir + "/" + Utility.getFileNameWithoutExtension(inputfile);
		}
		else
		{
			outputFile = Utility.getFilePathWithoutExtention(inputfile);
		}
		
		Vector<String> m_OutputList = new Vector<String>();
		
		int trimCount = getTrimCountExt(Utility.getFileNameWithoutExtension(inputfile));
		if(trimCount < 0) 
		{
			trimCount = 0;
		}
		else 
		{
			int underscoreIndex = outputFile.lastIndexOf("_");
			outputFile = outputFile.substring(0, underscoreIndex);
		}
		
		// Each free name moves the counter on, so the list holds outputFileCount distinct names in
		// rising order; a count of 0 or less returns an empty list.
		int counter = 0;
		while(counter < outputFileCount)
		{
			if(m_OutputFileNameBuffer.length() > 0) 
			{
				m_OutputFileNameBuffer.delete(0, m_OutputFileNameBuffer.length());
			}
			m_OutputFileNameBuffer.append(outputFile);
			m_OutputFileNameBuffer.append(String.format("_%02d", trimCount));
			m_OutputFileNameBuffer.append(".");
			m_OutputFileNameBuffer.append(Utility.getFileExtension(inputfile));
			File f = new File(m_OutputFileNameBuffer.toString());
			if(f.exists())
			{
				trimCount++;
			}
			else
			{
				counter++;
				trimCount++;
				m_OutputList.addElement(m_OutputFileNameBuffer.toString());
			}
		}
		return m_OutputList;
	}
	
	public String getAudioOutputFileName(String inputfile, String formatExt)
	{
		// Always in the configured audio directory, whatever folder the input is in, with
		// formatExt as the extension.
		String outputFile = ConfigurationManager.getInstance().getAudioDir() + "/" + 
											Utility.getFileNameWithoutExtension(inputfile);
		int trimCount = getTrimCountExt(Utility.getFileNameWithoutExtension(inputfile));
		if(trimCount < 0) 
		{
			trimCount = 0;
		}
		else 
		{
			int underscoreIndex = outputFile.lastIndexOf("_");
			outputFile = outputFile.substring(0, underscoreIndex);
		}
		
		boolean bOK = false;
		while(!bOK)
		{
			if(m_OutputFileNameBuffer.length() > 0) 
			{
				m_OutputFileNameBuffer.delete(0, m_OutputFileNameBuffer.length());
			}
			m_OutputFileNameBuffer.append(outputFile);
			m_OutputFileNameBuffer.append(String.format("_%02d", trimCount));
			m_OutputFileNameBuffer.append(".");
			m_OutputFileNameBuffer.append(formatExt);
			File f = new File(m_OutputFileNameBuffer.toString());
			if(f.exists())
			{
				trimCount++;
			}
			else
			{
				bOK = true;
			}
		}
		return m_OutputFileNameBuffer.toString();
	}
	
	
	// Returns the two-digit "_NN" suffix of the file name, or -1 if there is none
	private int getTrimCountExt(String filename)
	{
		int count = -1;
		int underscoreIndex = filename.lastIndexOf("_");
		// Needs exactly two characters after the last underscore, both digits: "clip_07" gives 7,
		// while "clip_7" and "clip_007" give -1.
		if(underscoreIndex >= 0 && filename.length()-underscoreIndex == 3)
		{
			if(Character.isDigit(filename.charAt(filename.length()-2)) && Character.isDigit(filename.charAt(filename.length()-1)))
			{
				String s = filename.substring(underscoreIndex+1);
				try 
				{
					count = Integer.parseInt(s);
				}
				catch(NumberFormatException e) 
				{
					count = 0;
				}
			}
		}
		return count;
	}
	
	public String generateOutputFrameImageName(final String inputfile, final String dir)
	{
		final String filename = Utility.getFileNameWithoutExtension(inputfile);
		final String extension = "jpg";
		// Starts at 01 and ignores any existing suffix: "/v/movie.mp4" with dir "/img" gives
		// "/img/movie_01.jpg", or "_02" if that file exists.
		int imgCount = 1;
		boolean bOK = false;
		while(!bOK)
		{
			if(m_OutputFileNameBuffer.length() > 0) 
			{
				m_OutputFileNameBuffer.delete(0, m_OutputFileNameBuffer.length());
			}
			m_OutputFileNameBuffer.append(dir);
			m_OutputFileNameBuffer.append("/");
			m_OutputFileNameBuffer.append(filename);
			m_OutputFileNameBuffer.append(String.format("_%02d", imgCount));
			m_OutputFileNameBuffer.append(".");
			m_OutputFileNameBuffer.append(extension);
			File f = new File(m_OutputFileNameBuffer.toString());
			if(f.exists())
			{
				imgCount++;
			}
			else
			{
				bOK = true;
			}
		}
		return m_OutputFileNameBuffer.toString();
	}
}
