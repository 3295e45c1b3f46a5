package unnamed;

/** Whether an ad placement is switched on, and its interval. */
public class SwitchConfig {
    public boolean enabled;
    public long interval;
}
