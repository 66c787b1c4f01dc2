package com.melletro.ffmpeg;

import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.core.media.av.AVInfo;
import com.melletro.util.AppLog;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import app.ffmpeg2.AVInfoReader;

/**
 * The plain version's bridge to ffmpeg, run through FFmpegKit. One command at a time: ffmpegRun
 * blocks until it ends and answers FFMPEGFileProcessAction's codes (0 success, 1 fail, -1 cancel);
 * getProgress gives the percent done of the running command, from ffmpeg's time against the
 * length being written ("-t", else the input's duration).
 */
public class NativeWrapper
{
	/** The codes of FFMPEGFileProcessAction.FFMPEG_RETURN_*. */
	public static final int RETURN_CANCEL = -1;
	public static final int RETURN_SUCCESS = 0;
	public static final int RETURN_FAIL = 1;

	private static NativeWrapper s_Instance;

	private Context m_Context;
	private volatile FFmpegSession m_Session;
	private volatile boolean m_bCanceled;
	private volatile long m_TotalMs;
	private volatile long m_DoneMs;

	/**
	 * Lazily created under the class lock, so callers on any thread get the same instance.
	 */
	public static synchronized NativeWrapper getInstance()
	{
		if (s_Instance == null)
			s_Instance = new NativeWrapper();
		return s_Instance;
	}

	public void setContext(Context context) { m_Context = context; }

	public void initFFMPEG(Context context)
	{
		setContext(context);
		initialize();
	}

	/** Clears the state of the previous command. */
	public void initialize()
	{
		m_Session = null;
		m_bCanceled = false;
		m_TotalMs = 0;
		m_DoneMs = 0;
	}

	public int ffmpegRun(String[] argv, boolean bAudio)
	{
		initialize();
		String[] args = argv;
		// A leading "ffmpeg" program name is dropped, because FFmpegKit takes only the arguments.
		if (args.length > 0 && "ffmpeg".equals(args[0]))
			args = Arrays.copyOfRange(args, 1, args.length);
		// The total is set before the session starts, so getProgress has it from the first
		// statistics callback.
		m_TotalMs = getOutputDurationMs(args);
		// The completion callback releases this latch, which turns the async run into a blocking
		// call.
		final CountDownLatch done = new CountDownLatch(1);
		m_Session = FFmpegKit.executeWithArgumentsAsync(args, session -> done.countDown(), null,
				statistics -> m_DoneMs = (long) statistics.getTime());
		try
		{
			done.await();
		}
		catch (InterruptedException e)
		{
			// On interrupt the session is canceled and the interrupt flag is set again, so the
			// caller still sees it.
			m_Session.cancel();
			Thread.currentThread().interrupt();
		}
		ReturnCode rc = m_Session.getReturnCode();
		// A cancel through cancelAction reports -1 whatever code the session ended with.
		if (m_bCanceled || ReturnCode.isCancel(rc))
			return RETURN_CANCEL;
		if (!ReturnCode.isSuccess(rc))
		{
			AppLog.error("NativeWrapper.ffmpegRun, return code: " + rc);
			return RETURN_FAIL;
		}
		return RETURN_SUCCESS;
	}

	public void cancelAction()
	{
		m_bCanceled = true;
		// The volatile field is read once, so the null check and the cancel act on the same
		// session.
		FFmpegSession session = m_Session;
		if (session != null)
			session.cancel();
	}

	/** Percent done of the running command, 0 when its length is not known. */
	public int getProgress()
	{
		long total = m_TotalMs;
		if (total <= 0)
			return 0;
		// Example: 30000 ms done of 120000 gives 25. The cap keeps it at 100 when ffmpeg's time
		// runs past the expected length.
		return (int) Math.min(100, m_DoneMs * 100 / total);
	}

	public AVInfo ffmpegGetAVInfo(String filePath)
	{
		return AVInfoReader.getInstance().probePath(filePath);
	}

	public AVInfo readAVInfo(String filePath)
	{
		return ffmpegGetAVInfo(filePath);
	}

	/** Length in ms of what the command writes: its "-t" value, else the first input's duration. */
	private long getOutputDurationMs(String[] args)
	{
		String input = null;
		// i + 1 < length ensures every flag read has a value after it; the last argument is never
		// treated as a flag.
		for (int i = 0; i + 1 < args.length; i++)
		{
			if ("-t".equals(args[i]))
			{
				// A "-t" that does not parse falls through and the loop keeps looking.
				long ms = parseTimeMs(args[i + 1]);
				if (ms > 0)
					return ms;
			}
			else if ("-i".equals(args[i]) && input == null)
				input = args[i + 1];
		}
		if (input == null)
			return 0;
		AVInfo info = ffmpegGetAVInfo(input);
		// With no input or no info the result is 0, and getProgress then stays at 0.
		return info == null ? 0 : info.m_Duration;
	}

	/** "HH:MM:SS.mmm", "MM:SS" or plain seconds ("12.5") in ms; -1 if not a time. */
	static long parseTimeMs(String time)
	{
		try
		{
			double seconds = 0;
			// Example: "01:02:03.5" gives (1*60+2)*60+3.5 = 3723.5 s, which is 3723500 ms; "12.5"
			// gives 12500.
			for (String part : time.split(":"))
				seconds = seconds * 60 + Double.parseDouble(part);
			return Math.round(seconds * 1000);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
