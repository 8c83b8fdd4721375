/*
 * Holds a non-null List of translators, storing and returning the same reference it was given, so
 * callers share that list.
 */
package translation;

import internal.Intrinsics;

import java.util.List;

public final class TranslatorList {

    private final List translators;

    public TranslatorList(List translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = translators;
    }

    public final List getTranslators() {
        return translators;
    }
}
