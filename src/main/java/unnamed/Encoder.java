package unnamed;

/** Writes values of type {@code A} ({@link Codec#getSerializer}). */
public interface Encoder<A> {
}
