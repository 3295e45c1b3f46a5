package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import com.google.common.collect.SetMultimap;

/**
 * 值为有序集合的 multimap。每个键可以关联一组有序的值。
 */
@GwtCompatible
public interface SortedSetMultimap<K, V> extends SetMultimap<K, V> {
    SortedSet<V> get(K key);

    @CanIgnoreReturnValue
    SortedSet<V> removeAll(Object key);

    @CanIgnoreReturnValue
    SortedSet<V> replaceValues(K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();

    Comparator<? super V> valueComparator();
}
