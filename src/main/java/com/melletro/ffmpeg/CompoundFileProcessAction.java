package com.melletro.ffmpeg;

import com.melletro.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Several ffmpeg commands run in the order added, each reading what the ones before wrote; the
 * first one that fails or is canceled stops the rest.
 */
public class CompoundFileProcessAction extends FFMPEGFileProcessAction
{
	/**
	 * Commands run in insertion order, so a later command may read a file an earlier one wrote.
	 */
	private final List<String[]> m_Commands = new ArrayList<>();

	public void addFFMPEGCommand(String[] argv)
	{
		m_Commands.add(argv);
	}

	@Override
	public IFileProcessAction cloneAction()
	{
		CompoundFileProcessAction a = new CompoundFileProcessAction();
		// Each argv array is copied, so the clone can be given new commands without touching this
		// action's list.
		for (String[] argv : m_Commands)
			a.addFFMPEGCommand(Utility.cloneArray(argv));
		a.m_InputFile = m_InputFile;
		a.m_OutputFile = m_OutputFile;
		a.m_WakeLock = m_WakeLock;
		a.m_ProgressMessage = m_ProgressMessage;
		a.m_bIsAudioAction = m_bIsAudioAction;
		a.m_CompletionDialogId = m_CompletionDialogId;
		a.m_bIsForPreview = m_bIsForPreview;
		return a;
	}

	@Override
	public boolean doAction()
	{
		// An empty list reports failure, since nothing ran.
		boolean ret = !m_Commands.isEmpty();
		for (String[] argv : m_Commands)
		{
			setCommandArgv(argv);
			// The first failure or cancel returns at once, so later commands never run.
			if (!super.doAction())
				return false;
		}
		return ret;
	}
}
