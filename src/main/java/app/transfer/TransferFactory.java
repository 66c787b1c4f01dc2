/*
 * Creates a FileTransfer for the given Android Context.
 */
package app.transfer;

import android.content.Context;

public interface TransferFactory {
    FileTransfer create(Context context);
}
