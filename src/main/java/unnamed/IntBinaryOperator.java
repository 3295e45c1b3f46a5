package unnamed;

public interface IntBinaryOperator {
    int applyAsInt(int left, int right);
}
