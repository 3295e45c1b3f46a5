package unnamed;

import com.google.common.collect.Table;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
    public final BinaryOperator merger;

    public TableMergeOperator(BinaryOperator binaryOperator) {
        this.merger = binaryOperator;
    }

    @Override // java.util.function.BinaryOperator, java.util.function.BiFunction
    public final Object apply(Object into, Object other) {
        Table table = (Table) into;
        for (Object o : ((Table) other).cellSet()) {
            Table.Cell cell = (Table.Cell) o;
            Object old = table.get(cell.getRowKey(), cell.getColumnKey());
            Object merged = old == null ? cell.getValue() : merger.apply(old, cell.getValue());
            if (merged == null) {
                table.remove(cell.getRowKey(), cell.getColumnKey());
            } else {
                table.put(cell.getRowKey(), cell.getColumnKey(), merged);
            }
        }
        return table;
    }
}
