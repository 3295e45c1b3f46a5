package unnamed;

/** A source of records, made by {@link RecordFactory}. */
public interface RecordSource {
}
