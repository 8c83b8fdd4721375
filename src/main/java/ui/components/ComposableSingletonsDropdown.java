/*
 * Holds one composable lambda, created once when the class loads, with key 1668127633, around the
 * DropdownItemLambda singleton; getLambda1 returns that same instance.
 */
package ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function6;

public final class ComposableSingletonsDropdown {
    public static final ComposableSingletonsDropdown INSTANCE = new ComposableSingletonsDropdown();

    public static Function6 lambda1 = ComposableLambdaKt.composableLambdaInstance(1668127633, false, DropdownItemLambda.INSTANCE);

    public final Function6 getLambda1() {
        return lambda1;
    }
}
