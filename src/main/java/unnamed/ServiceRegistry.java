package unnamed;

public interface ServiceRegistry {
    RequestBuilder2 findService(String key);

    RequestBuilder2 get(String name);
}
