package unnamed;

import java.util.Collections;
import java.util.Comparator;
import com.google.common.base.Preconditions;

/**
 * Comparator wrapper with helpers for building and chaining comparators.
 */
public final class ComparatorCompat<T> implements Comparator<T> {

    private final Comparator<? super T> delegate;

    public ComparatorCompat(Comparator<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ComparatorCompat<T> reversed() {
        return new ComparatorCompat<T>(Collections.reverseOrder(this.delegate));
    }

    @Override
    public int compare(T left, T right) {
        return this.delegate.compare(left, right);
    }

    /**
     * Compares by the comparable key produced by the given extractor.
     */
    public static <T, U extends Comparable<? super U>> ComparatorCompat<T> comparingComparable(
            final Transformer<? super T, ? extends U> keyExtractor) {
        Preconditions.checkNotNull(keyExtractor);
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        return keyExtractor.apply(v1).compareTo(keyExtractor.apply(v2));
                    }
                }
        );
    }

    /**
     * Uses this comparator first and the given one when this reports equality.
     */
    @Override
    public ComparatorCompat<T> thenComparing(final Comparator<? super T> other) {
        Preconditions.checkNotNull(other);
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        int firstCompare = delegateOf(ComparatorCompat.this).compare(v1, v2);
                        return firstCompare == 0 ? other.compare(v1, v2) : firstCompare;
                    }
                }
        );
    }

    /**
     * Uses the first comparator and falls back to the second one on equality.
     */
    public static <T> Comparator<T> chain(Comparator<? super T> oneComparator,
                                          final Comparator<? super T> anotherComparator) {
        Preconditions.checkNotNull(oneComparator);
        Preconditions.checkNotNull(anotherComparator);
        return new Comparator<T>() {
            @Override
            public int compare(T v1, T v2) {
                int firstCompare = oneComparator.compare(v1, v2);
                return firstCompare == 0 ? anotherComparator.compare(v1, v2) : firstCompare;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public Comparator<T> getDelegate() {
        return (Comparator<T>) delegate;
    }

    /**
     * Returns the comparator wrapped by the given instance.
     */
    public static Comparator delegateOf(ComparatorCompat comparator) {
        return comparator.delegate;
    }

    public static <T> ComparatorCompat<T> comparingInt(final ToIntMapper<? super T> keyExtractor) {
        Preconditions.checkNotNull(keyExtractor);
        return new ComparatorCompat<T>(
                new Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        return Integer.compare(
                                keyExtractor.applyAsInt(v1),
                                keyExtractor.applyAsInt(v2));
                    }
                }
        );
    }

    public ComparatorCompat<T> thenComparingInt(final ToIntMapper<? super T> keyExtractor) {
        return this.thenComparing(comparingInt(keyExtractor));
    }

    public static <T> ComparatorCompat<T> comparingLong(final ToLongMapper<? super T> keyExtractor) {
        Preconditions.checkNotNull(keyExtractor);
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        return Long.compare(
                                keyExtractor.applyAsLong(v1),
                                keyExtractor.applyAsLong(v2));
                    }
                }
        );
    }

    public ComparatorCompat<T> thenComparingLong(final ToLongMapper<? super T> keyExtractor) {
        return this.thenComparing(comparingLong(keyExtractor));
    }

    public static <T> ComparatorCompat<T> comparingDouble(
            final DoubleMapper<? super T> keyExtractor) {
        Preconditions.checkNotNull(keyExtractor);
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        return Double.compare(
                                keyExtractor.applyAsDouble(v1),
                                keyExtractor.applyAsDouble(v2));
                    }
                }
        );
    }

    public ComparatorCompat<T> thenComparingDouble(
            final DoubleMapper<? super T> keyExtractor) {
        return this.thenComparing(comparingDouble(keyExtractor));
    }

    /**
     * Compares the keys produced by {@code a} with the comparator {@code b}.
     */
    public static <T, C> ComparatorCompat<T> comparing(
            final Transformer<? super T, ? extends C> a,
            final Comparator<? super C> b) {
        Preconditions.checkNotNull(a);
        Preconditions.checkNotNull(b);
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        C c1 = a.apply(v1);
                        C c2 = a.apply(v2);
                        return b.compare(c1, c2);
                    }
                }
        );
    }

    public <U> ComparatorCompat<T> thenComparingBy(
            Transformer<? super T, ? extends U> keyExtractor,
            Comparator<? super U> keyComparator) {
        return this.thenComparing(comparing(keyExtractor, keyComparator));
    }

    public <U extends Comparable<? super U>> ComparatorCompat<T> thenComparingComparable(
            Transformer<? super T, ? extends U> keyExtractor) {
        return this.thenComparing(comparingComparable(keyExtractor));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Comparable<? super T>> ComparatorCompat<T> naturalOrder() {
        return (ComparatorCompat<T>) NATURAL_ORDER;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Comparable<? super T>> ComparatorCompat<T> reverseNaturalOrder() {
        return (ComparatorCompat<T>) REVERSE_ORDER;
    }

    @SuppressWarnings("unchecked")
    public static <T> ComparatorCompat<T> nullsFirstNatural() {
        return (ComparatorCompat<T>) nullsOrder(true, NATURAL_ORDER);
    }

    public static <T> ComparatorCompat<T> nullsFirstComparator(
            final java.util.Comparator<? super T> comparator) {
        return nullsOrder(true, comparator);
    }

    @SuppressWarnings("unchecked")
    public static <T> ComparatorCompat<T> nullsLastNatural() {
        return (ComparatorCompat<T>) nullsOrder(false, NATURAL_ORDER);
    }

    public static <T> ComparatorCompat<T> nullsLastComparator(
            final java.util.Comparator<? super T> comparator) {
        return nullsOrder(false, comparator);
    }

    /**
     * Orders nulls first when {@code nullFirst} is true, otherwise last; non-null values are
     * compared with {@code valueComparator}, or treated as equal when it is null.
     */
    private static <T> ComparatorCompat<T> nullsOrder(final boolean nullFirst,
                                                      final java.util.Comparator<? super T> valueComparator) {
        return new ComparatorCompat<T>(
                new java.util.Comparator<T>() {
                    @Override
                    public int compare(T v1, T v2) {
                        if (v1 == null) {
                            return (v2 == null) ? 0 : (nullFirst ? -1 : 1);
                        }
                        if (v2 == null) {
                            return !nullFirst ? -1 : 1;
                        }
                        return valueComparator != null ? valueComparator.compare(v1, v2) : 0;
                    }
                }
        );
    }

    /**
     * Wraps the given comparator.
     */
    public static <T> ComparatorCompat<T> of(final java.util.Comparator<T> comparator) {
        return new ComparatorCompat<T>(comparator);
    }

    /**
     * Returns {@link Collections#reverseOrder(Comparator)} of the given comparator.
     */
    public static <T> Comparator<T> reverseOrder(Comparator<T> comparator) {
        return Collections.reverseOrder(comparator);
    }


    private static final ComparatorCompat<Comparable<Object>> NATURAL_ORDER = new ComparatorCompat<Comparable<Object>>(new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> v1, Comparable<Object> v2) {
            return v1.compareTo(v2);
        }
    });

    private static final ComparatorCompat<Comparable<Object>> REVERSE_ORDER = new ComparatorCompat<Comparable<Object>>(Collections.reverseOrder());
}
