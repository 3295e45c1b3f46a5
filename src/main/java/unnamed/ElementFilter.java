package unnamed;

/** A test on a long value. */
public interface ElementFilter {
    boolean test(long value);
}
