package dranoto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: GifSettingsScaffold.kt */
public final class GifScaffoldContent extends Lambda implements Function2 {
   public static final GifScaffoldContent INSTANCE = new GifScaffoldContent();

   public GifScaffoldContent() {
      super(2);
   }

   /**
    * The low bits of changed are Compose change flags; (changed & 11) == 2 means no parameter changed, so the
    * group may be skipped.
    */
   public final void drawContent(Composer composer, int changed) {
      // Skip the group when nothing changed and the composer allows skipping
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         // Tracing only brackets the body, and the body emits nothing, so the start and end calls
         // wrap no UI work.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1629571097, changed, -1, "com.alvovan.videokit.dranoto.ComposableSingletons$GifSettingsScaffoldKt.lambda-1.<anonymous> (GifSettingsScaffold.kt:163)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
         return;
      }
      // Reached only when nothing changed and skipping is allowed; the composer jumps past this
      // group untouched.
      composer.skipToGroupEnd();
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object composer, Object changed) {
      drawContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
