package unnamed;

/** The record source that {@link RecordFactory} makes. */
public class ModelRecord implements RecordSource {
}
