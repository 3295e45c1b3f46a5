package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PredicatesAndFunctionsTest {

    @Test
    public void predicatesCombineAndFallBackOnErrors() {
        BooleanPredicate id = BooleanPredicate.BooleanPredicates.identity();
        BooleanPredicate not = BooleanPredicate.BooleanPredicates.not(id);
        assertTrue(BooleanPredicate.BooleanPredicates.or(not, id).test(false));
        assertFalse(BooleanPredicate.BooleanPredicates.and(not, id).test(true));
        assertTrue(BooleanPredicate.BooleanPredicates.xor(not, id).test(true));

        DoubleCondition positive = v -> v > 0;
        DoubleCondition safe = DoubleCondition.DoublePredicates.fallbackOnError(v -> {
            if (Double.isNaN(v)) {
                throw new IllegalArgumentException();
            }
            return true;
        }, false);
        assertFalse(safe.test(Double.NaN));
        assertTrue(DoubleCondition.DoublePredicates.and(positive, safe).test(1));
        assertTrue(DoubleCondition.DoublePredicates.xor(positive, DoubleCondition.DoublePredicates.negate(positive)).test(-1));
    }

    @Test
    public void functionsAndConsumersUseTheirFallbacks() throws Exception {
        List<Object> got = new ArrayList<>();
        Consumer<String> c = Consumer.Consumers.fallbackOnError(s -> {
            throw new Exception(s);
        }, s -> got.add("fallback " + s));
        Consumer.Consumers.andThen(c, got::add).accept("x");
        DoubleConsumer.DoubleConsumers.ofErrorWithFallback(v -> {
            throw new Exception();
        }, got::add).accept(2.5);
        assertEquals(Arrays.asList("fallback x", "x", 2.5), got);

        assertEquals(7, IntProvider.IntSuppliers.withDefault(() -> {
            throw new Exception();
        }, 7).getAsInt());
        assertNull(IntMapper.IntMappers.wrap(v -> 10 / v).apply(0));
        assertEquals("b", Optionals.filter(Optionals.orElse(null, "b"), s -> !s.isEmpty()));

        // merging two tables adds values that share a cell
        Table<String, String, Integer> a = HashBasedTable.create();
        Table<String, String, Integer> b = HashBasedTable.create();
        a.put("r", "c", 1);
        b.put("r", "c", 2);
        b.put("r", "d", 3);
        new TableMergeOperator((x, y) -> (Integer) x + (Integer) y).apply(a, b);
        assertEquals(Integer.valueOf(3), a.get("r", "c"));
        assertEquals(Integer.valueOf(3), a.get("r", "d"));
    }

    @Test
    public void comparatorsChainReverseAndPlaceNulls() {
        List<String> words = new ArrayList<>(Arrays.asList("bb", null, "a", "ab", "c"));
        words.sort(ComparatorCompat.nullsLastComparator(
                ComparatorCompat.<String>comparingInt(String::length).thenComparing(ComparatorCompat.<String>naturalOrder())));
        assertEquals(Arrays.asList("a", "c", "ab", "bb", null), words);
        words.sort(ComparatorCompat.<String>nullsFirstNatural().reversed());
        assertEquals(null, words.get(4));
    }
}
