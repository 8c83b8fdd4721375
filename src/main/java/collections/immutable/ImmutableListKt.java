/*
 * Helpers that turn arrays and iterables into PersistentList values and return the input as it is
 * whenever it already has the wanted type.
 */
package collections.immutable;

import collections.implementations.PersistentLists;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class ImmutableListKt {
   public static final PersistentList emptyPersistentList() {
      return PersistentLists.empty();
   }

   /**
    * Wraps the varargs array as a list and adds it to the empty list in one step.
    */
   public static final PersistentList persistentListOf(Object... elements) {
      return PersistentLists.empty().addAllPersistent((Collection) ArraysKt.asList(elements));
   }

   /**
    * Collections go through one addAllPersistent call. Other iterables are fed into a builder and
    * built once.
    */
   public static final PersistentList addAllTo(PersistentList list, Iterable elements) {
      PersistentList result;
      if (elements instanceof Collection) {
         result = list.addAllPersistent((Collection) elements);
      } else {
         PersistentList.PersistentListBuilder builder = list.builder();
         CollectionsKt.addAll(builder, elements);
         result = builder.build();
      }

      return result;
   }

   /**
    * A list that is already immutable is returned as it is. Anything else is converted with
    * toPersistentList.
    */
   public static final ImmutableList asImmutableList(Iterable iterable) {
      ImmutableList immutable = iterable instanceof ImmutableList ? (ImmutableList) iterable : null;
      return immutable == null ? toPersistentList(iterable) : immutable;
   }

   /**
    * A PersistentList is returned unchanged and a builder is built. Anything else is copied into
    * the empty list through addAllTo.
    */
   public static final PersistentList toPersistentList(Iterable iterable) {
      PersistentList persistent = iterable instanceof PersistentList ? (PersistentList) iterable : null;
      if (persistent == null) {
         PersistentList.PersistentListBuilder builder = iterable instanceof PersistentList.PersistentListBuilder ? (PersistentList.PersistentListBuilder) iterable : null;
         PersistentList built = builder != null ? builder.build() : null;
         if (built == null) {
            persistent = addAllTo(emptyPersistentList(), iterable);
         } else {
            persistent = built;
         }
      }

      return persistent;
   }
}
