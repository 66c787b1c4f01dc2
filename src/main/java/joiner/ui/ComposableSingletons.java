package joiner.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * The key passed here must stay equal to the one used in traceEventStart inside
    * UnlockAllFeaturesButtonContent, so that trace events line up with this lambda.
    */
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1721122580, false, UnlockAllFeaturesButtonContent.INSTANCE);

   /**
    * Returns the one shared instance, so every caller composes the same lambda object.
    */
   public final Function2 getLambda1() {
      return lambda1;
   }
}
