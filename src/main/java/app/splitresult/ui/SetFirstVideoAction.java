/*
 * Zero-argument Kotlin function that, when invoked, stores its captured video into the
 * MutableState held in the shared ObjectRef, so a click handler can make that video the selected
 * one.
 */
package app.splitresult.ui;

import com.core.media.video.info.IVideoInfo;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFirstVideoAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final Ref.ObjectRef $videoState;
   public final IVideoInfo $info;

   public SetFirstVideoAction(Ref.ObjectRef videoState, IVideoInfo info) {
      super(0);
      this.$videoState = videoState;
      this.$info = info;
   }

   /**
    * The holder's element must already be a MutableState, or this cast throws.
    */
   public final void run() {
      ((MutableState)this.$videoState.element).setValue(this.$info);
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
