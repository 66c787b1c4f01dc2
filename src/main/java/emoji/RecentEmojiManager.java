/*
 * Keeps an in-memory history of recently used emojis, loading it lazily from a shared preference
 * the first time it is empty. Each stored entry pairs an emoji sequence with a timestamp.
 * RecentHistory allows one entry per base emoji and at most 40 entries, and it returns its emojis
 * newest first by timestamp.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import app.emoji2.Emoji;

/**
 * Keeps the recently used emojis; the saved list is read from shared preferences.
 */
public final class RecentEmojiManager implements RecentEmojiSource {

	public RecentHistory history = new RecentHistory(0);
	public final Context context;

	public RecentEmojiManager(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Returns the recent emojis, newest first. */
	@Override
	public Collection getRecents() {
		// The history is reloaded only while it is empty, so an empty or fully rejected preference
		// is read again on each call.
		if (history.size() == 0) {
			final String str = getPrefs().getString("recent-emojis", "");
			if (str.length() <= 0) {
				history = new RecentHistory(0);
			} else {
				// The saved value is "~"-separated entries of the form "sequence;millis"; an entry
				// without exactly two ";" parts is skipped.
				final StringTokenizer tok = new StringTokenizer(str,"~");
				history = new RecentHistory(tok.countTokens());
				while (tok.hasMoreTokens()) {
					final String[] parts = tok.nextToken().split(";");
					if (parts.length == 2) {
						final Emoji em = EmojiManager.getInstance().getEmoji(parts[0]);
						// The length check rejects a sequence that resolves to an emoji shorter
						// than the whole stored text, so only exact matches are kept.
						if (em != null && em.getLength() == parts[0].length()){
							// A timestamp that is not a valid long throws NumberFormatException
							// out of getRecents().
							long savedAt = Long.parseLong(parts[1]);
							history.addAt(em, savedAt);
						}
					}
				}
			}
		}
		return history.sorted();
	}

	@Override
	public void addRecent(Emoji emoji) {
		// Only the in-memory history changes; this class never writes the preference back.
		history.add(emoji);
	}

	public final SharedPreferences getPrefs() {
		return context.getSharedPreferences("emoji-recent-manager", Context.MODE_PRIVATE);
	}

	public static class RecentHistory {
		static final int CAPACITY = 40;

		/**
		 * Compares o2 against o1 to sort by descending time: entries at 5 and 9 come out as 9,
		 * then 5.
		 */
		public static final Comparator recencyOrder = new Comparator() {
			public int compareEntries(RecentEntry o1, RecentEntry o2) {
				return Long.valueOf(o2.time).compareTo(o1.time);
			}

			@Override
			public int compare(Object obj, Object obj1) {
				return compareEntries((RecentEntry) obj, (RecentEntry) obj1);
			}
		};

		public final List entries;

		public RecentHistory(int size) {
			entries = new ArrayList(size);
		}

		public void add(Emoji emoji) {
			addAt(emoji, System.currentTimeMillis());
		}


		/**
		 * Any entry with the same base emoji is dropped first, so a skin-tone variant replaces an
		 * earlier use of its base. The new entry goes to the front, and a 41st entry makes index
		 * 40, the last one, fall off.
		 */
		public void addAt(Emoji emoji, long time) {
			final Iterator iter = entries.iterator();
			final Emoji base = emoji.getBase();

			while (iter.hasNext()) {
				RecentEntry prev = (RecentEntry) iter.next();
				if (prev.emoji.getBase() != null && prev.emoji.getBase().equals(base)) {
					iter.remove();
				}
			}

			entries.add(0, new RecentEntry(emoji, time));
			if (entries.size() > CAPACITY)
				entries.remove(CAPACITY);
		}

		/**
		 * Sorts the entries list itself in place, then copies only the emojis; Collections.sort is
		 * stable, so equal times keep their list order.
		 */
		public Collection sorted() {
			// Sort by recency.
			Collections.sort(entries, recencyOrder);
			// Map to just the emoji entries.
			final Collection sorted = new ArrayList(entries.size());

			for (final RecentEntry e : (List<RecentEntry>) entries) {
				sorted.add(e.emoji);
			}
			return sorted;
		}

		public int size() {
			return entries.size();
		}
	}

	public static class RecentEntry {
		public final Emoji emoji;
		public final long time;

		public RecentEntry(Emoji emoji, long time) {
			this.emoji = emoji;
			this.time = time;
		}
	}
}
