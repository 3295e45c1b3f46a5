package unnamed;

/**
 * 可能抛出异常的{@link java.util.function.DoublePredicate}的变体. 
 */
public interface ThrowingDoublePredicate<E extends Throwable> {
    /**
     * 如果指定的参数值匹配，则返回 {@code true}，否则返回 {@code false}. 
     */
    boolean test(double value) throws E;
}
