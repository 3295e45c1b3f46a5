package unnamed;

public interface ThrowingFunction<I, R, E extends Throwable> {
    R apply(I input) throws E;
}
