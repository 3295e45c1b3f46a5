/*
 * Eagerly created singleton that reports the ModelRecord class name and hands out a new
 * ModelRecord as a RecordSource on each call.
 */
package unnamed;

public class RecordFactory {
    public static final RecordFactory INSTANCE;

    static
    {
        INSTANCE = new RecordFactory();
    }

    public static final RecordFactory getInstance()
    {
        return INSTANCE;
    }

    private RecordFactory()
    { }

    public String getClassName()
    {
        return ModelRecord.class.getName();
    }

    public RecordSource createRecordSource()
    {
        return new ModelRecord();
    }
}
