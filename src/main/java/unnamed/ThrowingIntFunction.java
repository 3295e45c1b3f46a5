package unnamed;

public interface ThrowingIntFunction<R extends Object, E extends Throwable> {
  R apply(int input) throws E;
}
