package unnamed;

/** An interceptor an AnalyticsConfig may carry (a type only: nothing calls it yet). */
public interface EventInterceptor {
}
