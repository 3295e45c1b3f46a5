package unnamed;

/**
 * Function which maps an int value to a result.
 *
 * @param <R> type of transformed instance
 */
public interface IntMapper<R> {

    /**
     * Transforms {@code value} to another instance
     *
     * @param value integer which can be converted to the instance
     * @return an instance of generic type
     */
    R apply(int value);

    /**
     * Utility class which contains various methods to work with {@link IntMapper}
     */
    class IntMappers {

        private IntMappers() {
            // no instances
        }

        /**
         * Returns an instance of {@link IntMapper} which converts a lambda or a method reference as an implementation
         * to an instance of the provided generic type.
         * If an implementation throws any exception while converting, {@code fallback} will be returned instead
         * of throwing exception.
         *
         * @param function implementation to apply
         * @param fallback fallback instance
         * @param <R>      type of instance
         * @return an instance of {@link IntMapper}
         */
        public static <R> IntMapper<R> withFallback(
                ThrowingIntFunction<? extends R, Throwable> function,
                R fallback) {
            return new IntMapper<R>() {
                @Override
                public R apply(int value) {
                    try {
                        return function.apply(value);
                    } catch (Throwable ignore) {
                        return fallback;
                    }
                }
            };
        }

        /**
         * Returns an instance of {@link IntMapper} which converts a lambda or a method reference as an implementation
         * to an instance of the provided generic type; exceptions yield {@code null}.
         *
         * @param function implementation to apply
         * @param <R>      type of instance
         * @return an instance of {@link IntMapper}
         */
        public static <R> IntMapper<R> wrap(ThrowingIntFunction<? extends R, Throwable> function) {
            return withFallback(function, null);
        }
    }
}
