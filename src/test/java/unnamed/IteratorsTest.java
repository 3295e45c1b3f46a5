package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.common.collect.Iterators;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IteratorsTest {

    private static <T> List<T> drain(Iterator<T> it) {
        List<T> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void longIteratorsTakeUntilScanAndMap() {
        // 1, 2, 3, ... taken up to and including the first element >= 3
        assertEquals(Arrays.asList(1L, 2L, 3L),
                drain(new LongTakeUntilIterator(new LongSequence(1, v -> v + 1), v -> v >= 3)));
        // running sums of the string lengths
        assertEquals(Arrays.asList(1L, 3L, 6L), drain(new ReducingLongIterator(
                new MappingLongIterator<>(Arrays.asList("a", "bb", "ccc").iterator(), String::length), Long::sum)));
    }

    @Test
    public void intIteratorsFilterByIndexAndValueAndSeeEachElement() {
        List<Integer> seen = new ArrayList<>();
        FilteredPairIterator odd = new FilteredPairIterator(new IndexedIterators.OfInt(
                new ConsumingIntIterator(new IntArrayIterator(new int[]{5, 6, 7, 8}), seen::add)),
                (index, value) -> index % 2 == 1);
        assertEquals(Arrays.asList(6, 8), drain(odd));
        assertEquals(Arrays.asList(5, 6, 7, 8), seen);
        try {
            odd.nextInt();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertEquals(Arrays.asList(6, 8),
                drain(new IntFilterIterator(new IntArrayIterator(new int[]{6, 7, 8}), v -> v % 2 == 0)));
    }

    @Test
    public void objectIteratorsSkipStopAndFlatten() {
        assertEquals(Arrays.asList(3), drain(new SkippingIterator<>(Arrays.asList(1, 2, 3).iterator(), 2)));
        // ends before the first element that jumps by more than one from the one before
        assertEquals(Arrays.asList(1, 2), drain(new TakeUntilPairIterator<>(
                Iterators.peekingIterator(Arrays.asList(1, 2, 5, 6).iterator()), (next, prev) -> next - prev > 1)));

        int[] closed = {0};
        FlatMapIterator<String, Character> chars = new FlatMapIterator<>(Arrays.asList("ab", "", "c").iterator(),
                s -> new CloseableSequence<Character>() {
                    @Override
                    public Iterator<Character> iterator() {
                        List<Character> cs = new ArrayList<>();
                        for (char c : s.toCharArray()) {
                            cs.add(c);
                        }
                        return cs.iterator();
                    }

                    @Override
                    public void close() {
                        closed[0]++;
                    }
                });
        assertEquals(Arrays.asList('a', 'b', 'c'), drain(chars));
        assertEquals(3, closed[0]);

        DoubleFlatMapIterator<double[]> doubles = new DoubleFlatMapIterator<>(
                Arrays.asList(new double[]{1.5}, new double[0], new double[]{2.5, 3}).iterator(),
                a -> () -> new DoubleArrayIterator(a));
        assertEquals(Arrays.asList(1.5, 2.5, 3.0), drain(doubles));
        assertFalse(doubles.hasNext());
    }
}
