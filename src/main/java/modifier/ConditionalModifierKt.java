package modifier;

import compose.Modifier;

import functions.ModifierBuilder;

import runtime.Preconditions;

public abstract class ConditionalModifierKt {

    /**
     * Adds the built modifier only when condition is true; otherwise the receiver comes back
     * unchanged.
     */
    public static final Modifier applyIf(
        Modifier receiver, boolean condition, ModifierBuilder modifier
    ) {
        Preconditions.checkParameterNotNull(receiver, "<this>");
        Preconditions.checkParameterNotNull(modifier, "modifier");
        return condition ? receiver.then(
            (Modifier) modifier.invoke(Modifier.Companion)
        ) : receiver;
    }
}
