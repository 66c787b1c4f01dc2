/*
 * Holds one composable lambda built when the class loads, wrapping the shared GifScaffoldContent
 * instance, and hands it out through getLambda_1.
 */
package dranoto;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DranoToComposables {
   public static final DranoToComposables INSTANCE = new DranoToComposables();
   public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1629571097, false, GifScaffoldContent.INSTANCE);

   public final Function2 getLambda_1() {
      return lambda_1;
   }
}
