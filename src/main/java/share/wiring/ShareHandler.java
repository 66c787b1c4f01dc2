package share.wiring;

import android.content.Context;

import java.util.List;

/**
 * Shares a list of file paths in the given format; openHome takes only a context.
 */
public interface ShareHandler {
    void shareFiles(Context context,
                    List paths,
                    String format);

    void openHome(Context context);
}
