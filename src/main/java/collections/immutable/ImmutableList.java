/*
 * Declares ImmutableList as a read-only List and supplies the sub-list view used for it.
 * ImmutableSubList stores its source list, a start offset and a fixed size. It maps every index by
 * adding the offset before reading the source.
 */
package collections.immutable;

import collections.internal.StructuralSharingIndicesKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.AbstractList;

public interface ImmutableList<E> extends List<E>, Collection<E> {
   abstract class SubListHelper {
      public static <T> ImmutableList<T> subListOf(ImmutableList<T> list, int fromIndex, int toIndex) {
         return new ImmutableList.ImmutableSubList<>(list, fromIndex, toIndex);
      }
   }

   static final class ImmutableSubList<E> extends AbstractList<E> implements ImmutableList<E> {
      private final ImmutableList<E> source;
      private final int fromIndex;
      private final int toIndex;
      private int _size;

      public ImmutableSubList(ImmutableList source, int fromIndex, int toIndex) {
         super();
         this.source = source;
         this.fromIndex = fromIndex;
         this.toIndex = toIndex;
         StructuralSharingIndicesKt.checkSubListBounds(this.fromIndex, this.toIndex, this.source.size());
         // The size is computed once, after the bounds check against the source's current size.
         this._size = this.toIndex - this.fromIndex;
      }

      @Override
      public int getSize() {
         return this._size;
      }

      @Override
      public ImmutableList<E> subList(int fromIndex, int toIndex) {
         StructuralSharingIndicesKt.checkSubListBounds(fromIndex, toIndex, this.getSize());
         ImmutableList<E> parent = this.source;
         int offset = this.fromIndex;
         return new ImmutableList.ImmutableSubList<>(parent, fromIndex + offset, offset + toIndex);
      }

      @Override
      public E get(int index) {
         // The index is checked against the view's size, not the source's, before the offset is
         // added.
         StructuralSharingIndicesKt.checkElementIndex(index, this.getSize());
         return this.source.get(this.fromIndex + index);
      }
   }
}
