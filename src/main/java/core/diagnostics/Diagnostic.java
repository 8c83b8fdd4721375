package core.diagnostics;

public abstract class Diagnostic implements Comparable {
   public abstract Severity severity();

   public abstract boolean isFinal();

   // Orders by severity; on equal severity a non-final entry sorts after a final one.
   public int compareWith(Diagnostic other) {
      int result = this.severity().compareTo(other.severity());
      if (result == 0) {
         result = Boolean.compare(other.isFinal(), this.isFinal());
      }

      return result;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareWith((Diagnostic) other);
   }
}
