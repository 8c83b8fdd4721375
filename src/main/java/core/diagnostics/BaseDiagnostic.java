/*
 * Diagnostic that always reports itself final, so under Diagnostic's ordering it sorts before
 * non-final entries of equal severity.
 */
package core.diagnostics;

public abstract class BaseDiagnostic extends Diagnostic {
   @Override
   public boolean isFinal() {
      return true;
   }
}
