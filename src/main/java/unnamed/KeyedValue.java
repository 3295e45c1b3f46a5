package unnamed;

/** The value that a {@link Lookup} finds for a key. */
public interface KeyedValue {
}
