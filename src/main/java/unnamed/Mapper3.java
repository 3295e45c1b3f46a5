package unnamed;

public interface Mapper3<T, A, R> {

    Encoder<A> getSerializer();

    Decoder<A, T> getDeserializer();

    Transformer<A, R> getTransformer();
}
