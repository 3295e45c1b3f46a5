package unnamed;

/** Reads a {@code T} from an {@code A} ({@link Mapper3#getDeserializer}). */
public interface Decoder<A, T> {
}
