package com.melletro.videokit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.melletro.util.Log;
import com.melletro.util.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Keeps one shared merged cursor over external and, optionally, internal audio and tells
 * registered listeners when it is rebuilt. It refreshes itself on every media-change broadcast it
 * receives.
 */
public class AudioListManager implements MediaChangeBroadcastReceiver.IBroadcastReceiverListener {
	public interface IUpdateListener {
		public void onAudoListUpdate();
	}

	/**
	 * The last entry selects the quoted content URI as a constant column, so every row carries the
	 * base URI of its table. getUri() looks this column up by name to tell internal rows from
	 * external ones and to build the item URI.
	 */
	private static final String[] INTERNAL_COLUMNS = new String[] {
		MediaStore.Audio.Media._ID,
		MediaStore.Audio.Media.DATA,
		MediaStore.Audio.Media.TITLE,
		MediaStore.Audio.Media.TITLE_KEY,
		MediaStore.Audio.Media.ARTIST,
		MediaStore.Audio.Media.ARTIST_ID,
		MediaStore.Audio.Media.ALBUM,
		MediaStore.Audio.Media.DURATION,
		MediaStore.Audio.Media.MIME_TYPE,
		MediaStore.Audio.Media.IS_RINGTONE,
		MediaStore.Audio.Media.IS_ALARM,
		MediaStore.Audio.Media.IS_NOTIFICATION,
		MediaStore.Audio.Media.IS_MUSIC,
		"\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"" };

	/**
	 * Same layout as INTERNAL_COLUMNS, so both cursors expose identical column names and the
	 * MergeCursor can read rows from either with one set of indices.
	 */
	private static final String[] EXTERNAL_COLUMNS = new String[] {
		MediaStore.Audio.Media._ID,
		MediaStore.Audio.Media.DATA,
		MediaStore.Audio.Media.TITLE,
		MediaStore.Audio.Media.TITLE_KEY,
		MediaStore.Audio.Media.ARTIST,
		MediaStore.Audio.Media.ARTIST_ID,
		MediaStore.Audio.Media.ALBUM,
		MediaStore.Audio.Media.DURATION,
		MediaStore.Audio.Media.MIME_TYPE,
		MediaStore.Audio.Media.IS_RINGTONE,
		MediaStore.Audio.Media.IS_ALARM,
		MediaStore.Audio.Media.IS_NOTIFICATION,
		MediaStore.Audio.Media.IS_MUSIC,
		"\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"" };

	private static AudioListManager s_Instance = null;
	private int m_IdColumnIndex = -1;
	private int m_TitleColumnIndex = -1;
	private int m_TitleKeyColumnIndex = -1;
	private int m_DataColumnIndex = -1;
	private int m_AlbumColumnIndex = -1;
	private int m_ArtistColumnIndex = -1;
	private int m_ArtistIdColumnIndex = -1;
	private int m_DurationColumnIndex = -1;
	@SuppressWarnings("unused")
	private int m_IsRingtoneColumnIndex = -1;
	@SuppressWarnings("unused")
	private int m_IsNotificationColumnIndex = -1;
	@SuppressWarnings("unused")
	private int m_IsMusicColumnIndex = -1;
	@SuppressWarnings("unused")
	private int m_IsAlarmColumnIndex = -1;

	private Cursor m_InternalCursor = null;
	private Cursor m_ExternalCursor = null;
	private MergeCursor m_MergedCursor = null;
	private ContentResolver m_ContentResolver = null;
	/**
	 * DATE_ADDED with no direction sorts ascending. Only setSortOrder() appends " DESC".
	 */
	private String m_SortOrder = MediaStore.Audio.Media.DATE_ADDED;
	/**
	 * -1 has every bit set, so after clearFilters() getFilterStr() includes music, ringtones,
	 * notifications, alarms and amr/3gp audio.
	 */
	private int m_AudioFilter = -1;
	private String m_ArtistFilter = null;
	private String m_AlbumFilter = null;
	private String m_SongNameFilter = null;
	private String m_FilterStr = null;
	private boolean m_bIncludeInternalMedia = false;
	private boolean m_bIsFinalized = false;
	private Vector<IUpdateListener> m_UpdateListenerList = null;
	private Map<String, Vector<ContactInfo>> m_RingtoneContactMap = null;

	protected AudioListManager() {
		m_RingtoneContactMap = new HashMap<String, Vector<ContactInfo>>();
		m_UpdateListenerList = new Vector<IUpdateListener>();
	}

	/**
	 * Set the sort order. Sorting on the date added is done descending.
	 * 
	 * @param sortOrder
	 *            The column to sort on
	 */
	public void setSortOrder(String sortOrder) {
		m_SortOrder = sortOrder;
		// Any other column keeps the database's default ascending order.
		if (sortOrder.equals(MediaStore.Audio.Media.DATE_ADDED)) {
			m_SortOrder += " DESC";
		}
	}

	/**
	 * Access the singleton.
	 * 
	 * @param audioListActivity
	 *            A pointer to the currently active activity, or null. if the
	 *            pointer is not null, the audio list manager will initialize
	 *            itself by querying the database.
	 * @return The singleton instance
	 */
	public static AudioListManager getInstance(Activity audioListActivity) {
		// The check is not synchronized, so the first call is expected from a single thread.
		if (s_Instance == null) {
			s_Instance = new AudioListManager();
		}

		// A null activity leaves the resolver unset, so the next call with a non-null activity
		// initializes the instance. Until then the cursors stay null and getCount() returns 0.
		if (s_Instance.m_ContentResolver == null) {
			s_Instance.initialize(audioListActivity);
		}

		return s_Instance;
	}

	/**
	 * Unregister a previously registered listener
	 * 
	 * @param listener
	 *            The listener to unregister
	 */
	public void unregisterUpdateListener(IUpdateListener listener) {
		// Listeners are matched by identity, not equals(). Registration rejects duplicates, so at
		// most one match can exist.
		for (int index = 0; index < m_UpdateListenerList.size(); index++) {
			if (m_UpdateListenerList.elementAt(index) == listener) {
				m_UpdateListenerList.remove(index);
				break; // only one instance
			}
		}
	}

	/**
	 * Register the listener to receive updates
	 * 
	 * @param listener
	 *            The listener to receive the updates
	 * @return True, if the listener was not already registered
	 */
	public boolean registerUpdateListener(IUpdateListener listener) {
		boolean bRc = true;
		if (isUpdateListenerRegistered(listener) == false) {
			m_UpdateListenerList.add(listener);
		} else {
			bRc = false;
			Log.e("AudioListManager::registerUpdateListener, already registered!");
		}

		return bRc;
	}

	/**
	 * Check if a listener is already registered for updates
	 * 
	 * @param listener
	 *            The listener to check
	 * @return True if the listener is already registered
	 */
	private boolean isUpdateListenerRegistered(IUpdateListener listener) {
		boolean bRc = false;
		for (int i = 0; i < m_UpdateListenerList.size(); i++) {
			if (m_UpdateListenerList.elementAt(i) == listener) {
				bRc = true;
				break;
			}
		}
		return bRc;
	}

	/**
	 * Notify all registered listeners that the audio list has been updated
	 */
	private void notifyAudioListUpdate() {
		// Listeners run on the caller's thread, in registration order.
		for (int i = 0; i < m_UpdateListenerList.size(); i++) {
			m_UpdateListenerList.elementAt(i).onAudoListUpdate();
		}
	}

	/**
	 * Specifies the audio filter. To clear the audio filter, use clearFilters()
	 * 
	 * @param audiofilter
	 *            A bit mask of the audio types to include
	 */
	public void setAudioFilter(int audiofilter) {
		m_AudioFilter = audiofilter;
	}

	/**
	 * Specifies the artist ID to filter on. To clear, see clearFilters()
	 * 
	 * @param artistFilter
	 *            The artist ID to filter on
	 */
	public void setArtistFilter(String artistFilter) {
		m_ArtistFilter = artistFilter;
	}

	/**
	 * Specifies the Album ID to filter on. To clear, see clearFilters()
	 * 
	 * @param albumFilter
	 *            The album ID to filter on
	 */
	public void setAlbumFilter(String albumFilter) {
		m_AlbumFilter = albumFilter;
	}

	/**
	 * Set to true, if the merged cursor should include internal media
	 * 
	 * @param bFlag
	 *            True, to include internal media
	 */
	public void setIncludeInternalMedia(boolean bFlag) {
		m_bIncludeInternalMedia = bFlag;
	}

	/**
	 * Refresh the internal cursors and notify all listeners that the list has
	 * been updates
	 */
	public void refresh() {
		refreshCursor();
		notifyAudioListUpdate();
	}

	/**
	 * Initialize the manager from an activity context
	 * 
	 * @param activity
	 *            The activity to use to access the content resolver
	 */
	@SuppressWarnings("deprecation")
	public void initialize(Activity activity) {

		if (activity != null) {
			m_ContentResolver = activity.getContentResolver();

			String filterStr = getFilterStr();
			// The internal cursor stays null unless internal media was enabled before this call.
			// MergeCursor skips null entries, so the merged list then holds only external rows.
			m_ExternalCursor = m_ContentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					EXTERNAL_COLUMNS, filterStr, null, m_SortOrder);
			if (m_bIncludeInternalMedia) {
				m_InternalCursor = m_ContentResolver.query(
						MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
						INTERNAL_COLUMNS, filterStr, null, m_SortOrder);
			}
			m_MergedCursor = new MergeCursor(new Cursor[] { m_ExternalCursor,
					m_InternalCursor });

			// The cached indices work only because both column arrays share the same order. The
			// row readers look the columns up again by name instead of using these fields.
			m_IdColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media._ID);
			m_DataColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.DATA);
			m_TitleColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.TITLE);
			m_TitleKeyColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.TITLE_KEY);
			m_AlbumColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.ALBUM);
			m_ArtistColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.ARTIST);
			m_ArtistIdColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
			m_DurationColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.DURATION);
			m_IsRingtoneColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE);
			m_IsNotificationColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION);
			m_IsMusicColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC);
			m_IsAlarmColumnIndex = m_MergedCursor
					.getColumnIndex(MediaStore.Audio.Media.IS_ALARM);
			notifyAudioListUpdate();

			// Clears the flag so that a later finalize() releases the new cursors.
			m_bIsFinalized = false;
		}
	}

	/**
	 * Refresh the audio list from the database
	 */
	private void refreshCursor() {
		// Old cursors are closed before the query is rebuilt, so filter, sort and internal-media
		// changes only take effect here or in initialize(). This requires m_ContentResolver to be
		// set by initialize() first.
		closeCursor(m_InternalCursor);
		m_InternalCursor = null;
		closeCursor(m_ExternalCursor);
		closeCursor(m_MergedCursor);

		String filterStr = getFilterStr();
		if (m_bIncludeInternalMedia) {
			m_InternalCursor = m_ContentResolver.query(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
					INTERNAL_COLUMNS, filterStr, null, m_SortOrder);
		}
		m_ExternalCursor = m_ContentResolver.query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_COLUMNS,
				filterStr, null, m_SortOrder);
		m_MergedCursor = new MergeCursor(new Cursor[] { m_ExternalCursor,
				m_InternalCursor });
	}

	/**
	 * Create a (new) map of contacts which are associated with ringtones We're
	 * using this map to display the contact when showing audio files.
	 */
	private void refreshRingtoneContactMap() {
		// Builds a map from each custom-ringtone URI string to every contact using it. Contacts
		// with a null or empty ringtone are skipped.
		clearRingtoneContactMap();
		Cursor contactCursor = m_ContentResolver.query(
				Utility.getContactContentUri(), new String[] { ContactsContract.Contacts._ID,
						ContactsContract.Contacts.CUSTOM_RINGTONE,
						ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);

		int contactCount = contactCursor.getCount();
		if (contactCount == 0) {
			// This early return leaves contactCursor open.
			return;
		}

		int idColumnIndex = contactCursor
				.getColumnIndex(ContactsContract.Contacts._ID);
		int uriColumnIndex = contactCursor
				.getColumnIndex(ContactsContract.Contacts.CUSTOM_RINGTONE);
		int nameColumnIndex = contactCursor
				.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
		int contactId = -1;
		String name = null;
		String uri = null;
		ContactInfo info = null;

		for (int i = 0; i < contactCount; i++) {
			if (contactCursor.moveToPosition(i) == false) {
				continue;
			}

			contactId = contactCursor.getInt(idColumnIndex);
			name = contactCursor.getString(nameColumnIndex);
			uri = contactCursor.getString(uriColumnIndex);

			if (uri == null) {
				continue;
			}

			if (uri.length() > 0) {
				info = new ContactInfo();
				info.m_DisplayName = name;
				info.m_Id = contactId;
				info.m_Uri = uri;

				// Several contacts can share one ringtone, so each URI key holds a list.
				if (m_RingtoneContactMap.containsKey(uri)) {
					m_RingtoneContactMap.get(uri).addElement(info);
				} else {
					Vector<ContactInfo> contactList = new Vector<ContactInfo>();
					contactList.addElement(info);
					m_RingtoneContactMap.put(uri, contactList);
				}
			}
		}

		closeCursor(contactCursor);
	}

	@Override
	public void finalize() {
		// Repeated calls log a warning and do nothing until initialize() runs again.
		if (m_bIsFinalized) {
			Log.w("AudioListManager, already finalized");
			return;
		}
		Log.d("AudioListManager.finalize");
		closeCursor(m_ExternalCursor);
		closeCursor(m_InternalCursor);
		closeCursor(m_MergedCursor);
		m_InternalCursor = null;
		m_ExternalCursor = null;
		m_MergedCursor = null;
		clearRingtoneContactMap();
		m_bIsFinalized = true;
	}

	/**
	 * Add a new audio file to the list
	 */
	public void addVideo() {
		refreshCursor();
		notifyAudioListUpdate();
	}

	/**
	 * Delete a video from the list
	 * 
	 * @param media
	 *            The media-info of the file to delete
	 */
	public void deleteVideo(MediaInfo media) {
		// The row is removed from the table that matches where the item came from. This flag is
		// set by getUri() when the row was read.
		if (media.m_bIsInternal) {
			m_ContentResolver.delete(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
					"_ID=" + media.m_Id, null);
		} else {
			m_ContentResolver.delete(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					"_ID=" + media.m_Id, null);
		}
		refreshCursor();
		notifyAudioListUpdate();
	}

	/**
	 * Access media information at a given list position
	 * 
	 * @param pos
	 *            The position to lookup
	 * @return A MediaInfo object with information about the item at the given
	 *         position
	 */
	public MediaInfo getVideoAt(int pos) {
		if (pos < 0 || m_MergedCursor == null || pos >= m_MergedCursor.getCount()) {
			return null;
		}

		// Only the move is guarded. The row is read after the lock is released, so another thread
		// moving the same cursor can change what gets read.
		synchronized (m_MergedCursor) {
			m_MergedCursor.moveToPosition(pos);
		}

		return getMediaInfoAtCurrentPosition(m_MergedCursor);
	}

	/**
	 * Rename an audio file and update the list
	 * 
	 * @param media
	 *            The media information of the file
	 * @param newFullPath
	 *            The full path of the new item
	 * @param newTitle
	 *            The title of the media
	 */
	public void renameTitle(MediaInfo media, String newFullPath, String newTitle) {
		ContentValues values = new ContentValues();
		// Every column is rewritten from the MediaInfo, so the flags, artist and duration stored
		// back are whatever was read earlier, not the current database values.
		values.put(MediaStore.Audio.Media._ID, String.valueOf(media.m_Id));
		values.put(MediaStore.Audio.Media.DATA, newFullPath);
		values.put(MediaStore.Audio.Media.TITLE, newTitle);
		values.put("title_key", media.m_TitleKey);
		values.put("album", media.m_Album);
		values.put("artist", media.m_Artist);
		values.put("artist_id", String.valueOf(media.m_ArtistId));
		values.put("duration", String.valueOf(media.m_Duration));
		values.put("is_music", String.valueOf(media.m_IsMusic));
		values.put("is_ringtone", String.valueOf(media.m_IsRingtone));
		values.put("is_notification", String.valueOf(media.m_IsNotification));
		values.put("is_alarm", String.valueOf(media.m_IsAlarm));

		if (media.m_bIsInternal) {
			m_ContentResolver.update(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI, values,
					"_ID=" + media.m_Id, null);
		} else {
			m_ContentResolver.update(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values,
					"_ID=" + media.m_Id, null);
		}

		refreshCursor();
		notifyAudioListUpdate();
	}

	/**
	 * Get info about the next media in the list
	 * 
	 * @param media
	 * @return Always null
	 */
	public MediaInfo getNext(MediaInfo media) {
		return null;
	}

	/**
	 * Get info about the previous media in the list
	 * 
	 * @param media
	 * @return Always null
	 */
	public MediaInfo getPrevious(MediaInfo media) {
		return null;
	}

	/**
	 * Query if a 'previous' media exists
	 * 
	 * @return True, if a previous item exists
	 */
	public boolean hasPrevious() {
		return (m_MergedCursor != null)
				&& m_MergedCursor.getPosition() > 0;
	}

	/**
	 * Query if a 'next' media exists
	 * 
	 * @return True, if a next item exists or no list is loaded
	 */
	public boolean hasNext() {
		// With no list loaded this returns true. At position -1 on an empty cursor, -1 equals
		// count-1, so it returns false.
		return (m_MergedCursor == null)
				|| m_MergedCursor.getPosition() != m_MergedCursor.getCount() - 1;
	}

	/**
	 * Access media information from a cursor
	 * 
	 * @param cursor
	 *            The cursor to read the information from
	 * @return The MediaInfo object which stores the information
	 */
	@SuppressWarnings("unchecked")
	private MediaInfo getMediaInfoAtCurrentPosition(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		MediaInfo media = new MediaInfo();
		media.reset();

		int index = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
		Log.d("ZZZZZZZZZZ column index=" + index);
		// _ID is read as text and parsed, so a non-numeric value throws NumberFormatException.
		media.m_Id = Integer.parseInt(cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media._ID)));
		media.m_FullPath = cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media.DATA));
		media.m_Title = cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media.TITLE));
		media.m_TitleKey = cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media.TITLE_KEY));
		media.m_Album = cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media.ALBUM));
		media.m_Artist = cursor.getString(cursor
				.getColumnIndex(MediaStore.Audio.Media.ARTIST));
		media.m_ArtistId = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
		media.m_Duration = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.DURATION));
		media.m_IsMusic = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
		media.m_IsRingtone = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
		media.m_IsNotification = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
		media.m_IsAlarm = cursor.getInt(cursor
				.getColumnIndex(MediaStore.Audio.Media.IS_ALARM));

		media.m_Uri = getUri(media, cursor);

		Log.i("TITLE: " + media.m_Title + " MIME: "
				+ cursor.getString(cursor
						.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));

		// The list is cloned so callers can change their copy without altering the shared map. The
		// map is filled only by refreshRingtoneContactMap().
		if (m_RingtoneContactMap.containsKey(media.m_Uri.toString())) {
			media.m_AssignedContactList = (Vector<ContactInfo>) m_RingtoneContactMap
					.get(media.m_Uri.toString()).clone();
		} else {
			media.m_AssignedContactList = null;
		}

		return media;
	}

	private Uri getUri(MediaInfo media, Cursor cursor) {
		// The only internal/external marker is which quoted-URI column the row carries. Because
		// the two cursors have different column sets, MergeCursor reports the column names of the
		// row's own cursor.
		int uriIndex = cursor
				.getColumnIndex("\""
						+ MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"");
		if (uriIndex == -1) {
			uriIndex = cursor
					.getColumnIndex("\""
							+ MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
							+ "\"");
			media.m_bIsInternal = false;
		} else {
			media.m_bIsInternal = true;
		}

		// This produces, for example, base URI + "/42" for _ID 42.
		String itemUri = cursor.getString(uriIndex) + "/" + media.m_Id;
		return Uri.parse(itemUri);
	}

	/**
	 * Query the audio list to get the number of items
	 * 
	 * @return The number of audio items
	 */
	public int getCount() {
		return (m_MergedCursor != null) ? m_MergedCursor.getCount() : 0;
	}

	/**
	 * Clear all filter information
	 */
	public void clearFilters() {
		m_AudioFilter = -1;
		m_ArtistFilter = null;
		m_AlbumFilter = null;
		m_FilterStr = null;
		m_bIncludeInternalMedia = false;
		m_SongNameFilter = null;
	}

	/**
	 * Get the query filter string
	 * 
	 * @return The initialized filter string for a database query
	 */
	private String getFilterStr() {
	    // The result has the form: TITLE != '' AND ( type terms ) plus any artist, album or title
	    // clauses. The brackets start with a constant false term, so every type term is joined
	    // with " OR " and no type bits set matches nothing.
	    StringBuilder where = new StringBuilder();

	    where.append(MediaStore.Audio.Media.TITLE + " != ''");
	    where.append(" AND ( 0");

	    // music
	    if ((m_AudioFilter & 1) != 0) {
	        where.append(" OR " + MediaStore.Audio.Media.IS_MUSIC + "=1");
	    }
	    // amr / 3gp audio
	    if ((m_AudioFilter & 0x10) != 0) {
	        where.append(" OR ( " + MediaStore.MediaColumns.MIME_TYPE + " LIKE '%" + "audio" + "%'");
	        where.append(" AND ( " + MediaStore.MediaColumns.MIME_TYPE + " LIKE '%" + "amr" + "%'" + " OR "
	                + MediaStore.MediaColumns.MIME_TYPE + " LIKE '%" + "3gp" + "%' ) ) ");
	    }
	    // ringtones
	    if ((m_AudioFilter & 2) != 0) {
	        where.append(" OR " + MediaStore.Audio.Media.IS_RINGTONE + "=1");
	    }
	    // alarms
	    if ((m_AudioFilter & 8) != 0) {
	        where.append(" OR " + MediaStore.Audio.Media.IS_ALARM + "=1");
	    }
	    // notifications
	    if ((m_AudioFilter & 4) != 0) {
	        where.append(" OR " + MediaStore.Audio.Media.IS_NOTIFICATION + "=1");
	    }

	    where.append(" ) ");

	    // The artist and album IDs are inserted into the SQL unquoted and unescaped.
	    if (m_ArtistFilter != null) {
	        where.append(" AND " + MediaStore.Audio.Media.ARTIST_ID + "=" + m_ArtistFilter);
	    }
	    if (m_AlbumFilter != null) {
	        where.append(" AND " + MediaStore.Audio.Media.ALBUM_ID + "=" + m_AlbumFilter);
	    }

	    if (m_SongNameFilter != null) {
	        // quotes in the title are doubled to keep the SQL literal intact
	        where.append(" AND " + MediaStore.Audio.Media.TITLE + " LIKE '%" + m_SongNameFilter.replace("'", "''") + "%'");
	    }

	    return where.toString();
	}

	private void clearRingtoneContactMap() {
		if (m_RingtoneContactMap.isEmpty() == false) {
			m_RingtoneContactMap.clear();
		}
	}

	public void removeAllCustomRingtones() {
		Cursor contactCursor = m_ContentResolver.query(
				Utility.getContactContentUri(), new String[] { ContactsContract.Contacts._ID,
						ContactsContract.Contacts.CUSTOM_RINGTONE }, null, null, null);

		int contactCount = contactCursor.getCount();
		if (contactCount == 0) {
			// This early return leaves contactCursor open.
			return;
		}

		int idColumnIndex = contactCursor
				.getColumnIndex(ContactsContract.Contacts._ID);
		int uriColumnIndex = contactCursor
				.getColumnIndex(ContactsContract.Contacts.CUSTOM_RINGTONE);
		int contactId = -1;
		String uri = null;
		ContentValues values = new ContentValues(1);
		Uri baseUri = null;
		Uri modUri = null;
		boolean bUpdated = false;

		for (int i = 0; i < contactCount; i++) {
			if (contactCursor.moveToPosition(i) == false) {
				continue;
			}

			contactId = contactCursor.getInt(idColumnIndex);
			uri = contactCursor.getString(uriColumnIndex);
			if (uri == null) {
				continue;
			}

			if (uri.length() > 0) {
				values.clear();
				// An empty string, not null, marks the ringtone as cleared. Both readers of this
				// column skip empty values.
				values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, "");
				baseUri = Utility.getContactContentUri();
				modUri = ContentUris.withAppendedId(baseUri, contactId);
				m_ContentResolver.update(modUri, values, null, null);
				bUpdated = true;
			}
		}

		if (bUpdated) {
			// Rebuilds only the media cursors and notifies listeners. The ringtone-contact map is
			// not rebuilt here.
			refresh();
		}

		closeCursor(contactCursor);
	}

	/**
	 * Filter on a song title
	 * 
	 * @param songNameFilter
	 *            The title to filter on
	 */
	public void setSongNameFilter(String songNameFilter) {
		// Null and whitespace-only input both remove the filter. Any other value is stored
		// trimmed.
		if (songNameFilter == null) {
			m_SongNameFilter = null;
		} else if (songNameFilter.trim().length() == 0) {
			m_SongNameFilter = null;
		} else {
			m_SongNameFilter = songNameFilter.trim();
		}
	}

	@Override
	public void onBroadcastReceive(Context context, Intent intent) {
		Log.d("AudioListManager.onBroadcastReceive");
		refresh();
	}

	/**
	 * Access media information from a URI
	 * 
	 * @param mediaUri
	 *            The URI information
	 * @return A MediaInfo object or null, if the information cannot be accessed
	 *         by the URI
	 */
	public MediaInfo getMediaInfo(Uri mediaUri) {
		Log.d("AudioListManager.getMediaInfo(URI): " + mediaUri.toString());

		// A negative ID means the URI has no usable media ID.
		int audioId = Utility.getMediaId(mediaUri);
		if (audioId < 0) {
			return null;
		}

		if (mediaUri.toString().startsWith(
				MediaStore.Audio.Media.INTERNAL_CONTENT_URI.toString())) {
			MediaInfo media = null;
			Cursor cInt = m_ContentResolver.query(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
					INTERNAL_COLUMNS, MediaStore.Audio.Media._ID + "=?",
					new String[] { String.valueOf(audioId) }, null);
			if (cInt != null && cInt.moveToFirst()) {
				media = getMediaInfoAtCurrentPosition(cInt);
			}
			closeCursor(cInt);
			return media;
		}

		return getMediaInfo(audioId);
	}

	/**
	 * Get media information from a database id
	 * 
	 * @param mediaId
	 *            The ID of the database entry
	 * @return A MediaInfo object or null, if the information cannot be accessed
	 *         by the id
	 */
	public MediaInfo getMediaInfo( int mediaId) {
		MediaInfo media = null;
		Cursor cInt = null;
		Cursor cExt = null;
		Cursor cMerged = null;
		// The same _ID is looked up in both tables. External rows come first in the merge, so an
		// external match wins over an internal one.
		String filterStr = MediaStore.Audio.Media._ID + "="
				+ String.valueOf(mediaId);

		try {
			cInt = m_ContentResolver.query(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
					INTERNAL_COLUMNS, filterStr, null, null);
			cExt = m_ContentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					EXTERNAL_COLUMNS, filterStr, null, null);
			cMerged = new MergeCursor(new Cursor[] { cExt, cInt });
		}

		catch (Throwable th) {
			Log.e(th.toString());
		}

		// Returning here leaves cInt and cExt open when the query found nothing or failed.
		if (cMerged == null || cMerged.getCount() == 0) {
			return null;
		}

		cMerged.moveToFirst();
		media = getMediaInfoAtCurrentPosition(cMerged);

		closeCursor(cInt);
		closeCursor(cExt);
		closeCursor(cMerged);

		return media;
	}

	/**
	 * Close a database cursor
	 * 
	 * @param cursor
	 *            The cursor to close.
	 */
	private void closeCursor(Cursor cursor) {
		// Accepts null and already-closed cursors, so callers can close unconditionally.
		if (cursor != null) {
			if (cursor.isClosed() == false) {
				cursor.close();
			}
		}
	}
}
