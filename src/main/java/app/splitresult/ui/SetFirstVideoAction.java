package app.splitresult.ui;

import com.core.media.video.info.IVideoInfo;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

import tx.w_2;

/**
 * This click action makes the given video the selected one. It writes to the shared state holder,
 * so every reader of that state recomposes.
 */
public final class SetFirstVideoAction extends q_2 implements gy.a_2 {
   public final g0_2 $videoState;
   public final IVideoInfo $info;

   public SetFirstVideoAction(g0_2 videoState, IVideoInfo info) {
      super(0);
      this.$videoState = videoState;
      this.$info = info;
   }

   public final void run() {
      ((u0_2)this.$videoState.b).setValue(this.$info);
   }

   @Override
   public Object invoke() {
      this.run();
      return w_2.a;
   }
}
