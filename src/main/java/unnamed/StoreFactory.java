package unnamed;

import android.app.Application;

public class StoreFactory {
    private static ServiceRegistry newBackend(){
        return new DefaultStoreBackend();
    }
    public static RequestBuilder2 openStore(String name) {
        return newBackend().findService(name);
    }
    public static StoreConfig.Builder initStorage(Application application) {
        StorageInitializer.getInstance().init(application);
        return new StoreConfig.Builder();
    }
    private StoreFactory() {

    }
    public static RequestBuilder2 findStore(final String name) {
        return newBackend().get(name);
    }
}
