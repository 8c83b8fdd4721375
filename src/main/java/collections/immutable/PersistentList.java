/*
 * Extends ImmutableList with addAllPersistent, which returns a list with the elements appended,
 * and with builder. The builder is a mutable List whose build produces a PersistentList. Sub-lists
 * reuse ImmutableList's views.
 */
package collections.immutable;

import java.util.Collection;
import java.util.List;

public interface PersistentList<E> extends ImmutableList<E>, Collection<E> {
   PersistentList<E> addAllPersistent(Collection<? extends E> elements);

   PersistentList.PersistentListBuilder<E> builder();

   public interface PersistentListBuilder<E> extends List<E>, Collection<E> {
      PersistentList<E> build();
   }

   public abstract static class PersistentListHelper {
      public static <T> ImmutableList<T> subListOf(PersistentList<T> list, int fromIndex, int toIndex) {
         return ImmutableList.SubListHelper.subListOf(list, fromIndex, toIndex);
      }
   }
}
