/*
 * Zero-argument Kotlin function for the second item: invoking it writes its captured video into
 * the MutableState inside the shared ObjectRef, which selects that video.
 */
package app.splitresult.ui;

import com.core.media.video.info.IVideoInfo;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetSecondVideoAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final Ref.ObjectRef $videoState;
   public final IVideoInfo $info;

   public SetSecondVideoAction(Ref.ObjectRef videoState, IVideoInfo info) {
      super(0);
      this.$videoState = videoState;
      this.$info = info;
   }

   public final void run() {
      ((MutableState)this.$videoState.element).setValue(this.$info);
   }

   /**
    * Function0 entry point: it delegates to run and returns Unit so callers get a value.
    */
   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
