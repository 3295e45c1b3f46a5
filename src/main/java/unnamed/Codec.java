package unnamed;

public interface Codec<T, A, R> {

    Encoder<A> getSerializer();

    Decoder<A, T> getDeserializer();

    Transformer<A, R> getTransformer();
}
