package unnamed;

/** Writes values of type {@code A} ({@link Mapper3#getSerializer}). */
public interface Encoder<A> {
}
