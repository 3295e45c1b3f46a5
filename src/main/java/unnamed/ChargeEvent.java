package unnamed;

/** Sticky EventBus event with the battery level (percent) while the phone charges. */
public class ChargeEvent {
    public int level;

    public ChargeEvent(int level) {
        this.level = level;
    }
}
