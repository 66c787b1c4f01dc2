package com.melletro.videokit;

import android.os.Handler;

import java.util.Comparator;

/**
 * Instances act both as queued commands and as the comparator that orders them by m_Priority.
 */
public class Command implements Comparator<Command> {

	public interface Type {
		/**
		 * No command
		 */
		public static final int NULL = 999;
		/**
		 * Lifecycle commands use 1 to 7, external tools use 50 and 60, and NULL is 999, so it does
		 * not clash with either range.
		 */
		public static final int INITIALIZE = 1;
		public static final int PREPARE = 2;
		public static final int START = 3;
		public static final int SEEK = 4;
		public static final int STOP = 5;
		public static final int PAUSE = 6;
		public static final int FINALIZE = 7;

		/**
		 * FFMPEG command
		 */
		public static final int FFMPEG = 50;

		/**
		 * System command
		 */
		public static final int SYSTEM = 60;
	}

	public int m_Type;

	public String m_StrData = null;

	public String[] m_StrArrData = null;

	public int m_IntData1 = 0;

	public int m_IntData2 = 0;

	public int m_Priority = 0;

	public Handler m_Handler = null;

	/** Output file of the command **/
	public String m_OutputFile = "";

	public Command()
	{
	}

	public Command(int type)
	{
		m_Type = type;
	}

	public Command(int type, int intData1)
	{
		m_Type = type;
		m_IntData1 = intData1;
	}


	/**
	 * @param type The type of the command (Type.XXX)
	 * @param data The data to be sent with that command
	 */
	public Command(int type, String data)
	{
		m_Type = type;
		m_StrData = data;
	}
	
	public Command(int type, String[] data)
	{
		m_Type = type;
		m_StrArrData = data;
	}

	/**
	 * Compare commands by priority. Lower priorities come first.
	 * 
	 *  -1: o1 less than o2
	 *   0: o1 equals o2
	 *   1: o1 greater than o2
	 *   
	 * @param o1
	 * @param o2
	 */
	public int compare(Command o1, Command o2)
	{
		// Equal priorities compare as 0, so ties keep no defined order in a priority queue.
		int retValue = 0;

		if (o1.m_Priority == o2.m_Priority) {
			retValue = 0;
		} else if (o1.m_Priority < o2.m_Priority) {
			retValue = -1;
		} else if (o1.m_Priority > o2.m_Priority) {
			retValue = 1;
		}

		return retValue;
	}
	
	/**
	 * Sets the output file of the command
	 * 
	 * @param fileName Name of the output file
	 */
	public void setOutputFile(String fileName)
	{
		m_OutputFile = fileName;
	}
	
	/**
	 * Returns the output file of the command
	 * 
	 * @return Name of the output file
	 */
	public String getOutputFile()
	{
		return m_OutputFile;
	}
}
