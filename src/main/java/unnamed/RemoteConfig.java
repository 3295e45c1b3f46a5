package unnamed;

/** The server side settings an AnalyticsConfig may carry (a type only: nothing reads them yet). */
public interface RemoteConfig {
}
