package unnamed;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class Optionals {
    private Optionals() {
        throw new AssertionError("shouldn't be instantiated");
    }

    public static <T, U> U map(T nullableValue, Function<? super T, ? extends U> mapper) {
        if (nullableValue == null) {
            return null;
        }
        return mapper.apply(nullableValue);
    }

    public static <T> T requireValue(T nullableValue) {
        if (nullableValue == null) {
            throw new NoSuchElementException("No value present");
        }
        return nullableValue;
    }

    public static <T> void ifPresent(T nullableValue, Consumer<? super T> consumer) {
        if (nullableValue != null) {
            consumer.accept(nullableValue);
        }
    }

    public static <T> T orElseGet(T nullableValue, Supplier<? extends T> other) {
        return (T) (nullableValue == null ? other.get() : nullableValue);
    }

    public static <T, X extends Throwable> T orElseThrow(T nullableValue, Supplier<? extends X> exceptionSupplier) throws X {
        if (nullableValue == null) {
            throw exceptionSupplier.get();
        }
        return nullableValue;
    }

    public static <T> T filter(T nullableValue, Predicate<? super T> predicate) {
        if (nullableValue == null) {
            return null;
        } else if (!predicate.test(nullableValue)) {
            return null;
        } else {
            return nullableValue;
        }
    }

    @EnsuresNonNullIf(expression = "#1", result = true)
    public static boolean isPresent(Object nullableValue) {
        return nullableValue != null;
    }

    public static <T> T orElse(T nullableValue, T other) {
        return (T) (nullableValue == null ? other : nullableValue);
    }
}
