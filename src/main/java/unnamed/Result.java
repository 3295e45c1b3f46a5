package unnamed;

/** The result handed to a {@link ResultCallback2}. */
public interface Result {
}
