package unnamed;

/** Reads a {@code T} from an {@code A} ({@link Codec#getDeserializer}). */
public interface Decoder<A, T> {
}
