package collections.immutable

// The short name of kotlinx-collections-immutable's ImmutableList that the onboarding screen uses.
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
