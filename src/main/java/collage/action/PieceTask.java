/*
 * Contract for an edit applied to one collage piece, with an ordering key and a synchronous
 * execute.
 */
package collage.action;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.piece.CollagePiece;

import java.util.concurrent.ExecutorService;

public interface PieceTask {

    interface Callback {
        void onComplete();
    }

    int getOrder();

    void execute(Context context, LifecycleOwner owner, CollagePiece piece);

    default void runAsync(
            Context context,
            LifecycleOwner owner,
            CollagePiece piece,
            ExecutorService executor,
            Callback callback
    ) {
        // The default ignores the executor: execute runs inline, and the callback then fires on
        // the calling thread.
        execute(context, owner, piece);
        callback.onComplete();
    }
}
