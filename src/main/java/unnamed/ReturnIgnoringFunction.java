package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Function;

/**
 * 扩展 {@link Function} 的函数接口，可以忽略 apply 的返回值。
 */
@FunctionalInterface
@GwtCompatible
public interface ReturnIgnoringFunction<F, T> extends Function<F, T> {
	/**
	 * 为指定的参数生成结果。
	 */
	@Override
	@CanIgnoreReturnValue
	T apply(F input);

	/**
	 * 如果指定的对象等于此函数，则返回 {@code true}。
	 */
	@Override
	boolean equals(Object obj);
}
