package unnamed;

import com.google.common.collect.Tables;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
    public final BinaryOperator merger;

    public TableMergeOperator(BinaryOperator binaryOperator) {
        this.merger = binaryOperator;
    }

    @Override // java.util.function.BinaryOperator, java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        BinaryOperator binaryOperator = this.merger;
        CellTable table = (CellTable) obj;
        Tables.oO0OOoo0(binaryOperator, table, (CellTable) obj2);
        return table;
    }
}
