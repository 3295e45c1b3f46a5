package unnamed;

/** Tells the pages which step of the detail page's user guide was reached, on the bus key {@link #KEY}. */
public final class GuideStepNotifier {

    public static final String KEY = "userGuideStep";

    private GuideStepNotifier() {
    }

    public static void notifyStep(int step) {
        LiveDataBus.postInt(KEY, step);
    }
}
