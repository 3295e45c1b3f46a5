package unnamed;

public class SdkVersionProvider implements DelegateBinder {

    private static final SdkVersionProvider instance = new SdkVersionProvider();

    private static final String providerClassName = DefaultDelegateFactory.class.getName();

    public static String sdkVersion = "1.6.99";

    private final DelegateFactory delegate = new DefaultDelegateFactory();

    private SdkVersionProvider() {
    }

    public static SdkVersionProvider getInstance() {
        return instance;
    }

    @Override
    public String getClassName() {
        return providerClassName;
    }

    @Override
    public DelegateFactory getDelegate() {
        return delegate;
    }
}
