package unnamed;

/** A source of long values, such as the current time. */
public interface Clock {
    long now();
}
