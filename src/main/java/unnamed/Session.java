package unnamed;

/** One page visit of the click and page tracking: the page's name, when it began, how long it lasted and where it came from. */
public class Session implements Cloneable {
    public String name;
    public long startTime;
    public long duration;
    public String referrer;
    public int isNew;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
