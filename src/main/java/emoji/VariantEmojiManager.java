/*
 * Maps an emoji to the skin-tone variant saved for its base, loading the saved variants from a
 * shared preference the first time the list is empty. If no saved variant shares the base,
 * resolve() returns the emoji it was given.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import app.emoji2.Emoji;

/**
 * Resolves emojis to the skin tone variants read from shared preferences.
 */
final public class VariantEmojiManager implements VariantResolver {
    public List variants = new ArrayList(0);
    public final Context context;

	public VariantEmojiManager(Context context2) {
		context = context2.getApplicationContext();
	}

	@Override
	public Emoji resolve(Emoji em) {
		// An empty or fully rejected preference leaves the list empty, so the preference is read
		// again on the next call.
		if (variants.isEmpty())
			loadVariants();

		final Emoji base = em.getBase();
		for (int i = 0; i < variants.size(); i++) {
			Emoji v = (Emoji) variants.get(i);
			if (base.equals(v.getBase()))
				return v;
		}

		return em;
	}


	public final SharedPreferences getPrefs() {
		return context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
	}

	public final void loadVariants() {
		final String str = getPrefs().getString("variant-emojis", "");
		if (str.length() > 0) {
			// The saved value is a "~"-separated list of sequences; a sequence is kept only if it
			// resolves to an emoji covering its full length.
			final StringTokenizer tok = new StringTokenizer(str,"~");
			variants = new ArrayList(tok.countTokens());
			while (tok.hasMoreTokens()) {
				// Verify emoji still exists
				final String seq = tok.nextToken();
				final Emoji em = EmojiManager.getInstance().getEmoji(seq);
				if (em != null && em.getLength() == seq.length()){
					variants.add(em);
				}
			}
		}
	}
}
