/*
 * Severity levels. Diagnostic orders by enum comparison, which follows declaration order, so
 * WARNING sorts lowest and HIDDEN highest.
 */
package core.diagnostics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final EnumEntries<Severity> descriptors = EnumEntriesKt.enumEntries(values());
}
