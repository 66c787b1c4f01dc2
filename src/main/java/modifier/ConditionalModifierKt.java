/*
 * Appends extra modifiers only when a condition holds. applyIf invokes the function on an empty
 * Modifier and appends that chain with then; when the condition is false it returns the receiver
 * unchanged and never calls the function.
 */
package modifier;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConditionalModifierKt {

    public static final Modifier applyIf(
        Modifier receiver, boolean condition, Function1 modifier
    ) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        return condition ? receiver.then(
            (Modifier) modifier.invoke(Modifier.Companion)
        ) : receiver;
    }
}
