package unnamed;

/**
 * Consumer of a double value.
 */
public interface DoubleConsumer {

    void accept(double value);

    /**
     * Utility class which contains various methods to work with {@link DoubleConsumer}
     */
    class DoubleConsumers {

        private DoubleConsumers() {
            // no instances
        }

        /**
         * Returns an instance of {@link DoubleConsumer} which accepts a double value and delegates it to a {@code consumer}.
         * Any exception thrown by {@code consumer} is ignored.
         *
         * @param consumer consumer of values
         * @return an instance of {@link DoubleConsumer}
         */
        public static DoubleConsumer ofError(ThrowingConsumer<Throwable> consumer) {
            return ofErrorWithFallback(consumer, null);
        }

        /**
         * Returns an instance of {@link DoubleConsumer} which accepts a double value and delegates it to a {@code consumer}.
         * If {@code consumer} throws an exception on accept then {@code fallback}, if not null,
         * will be called with the same double value.
         *
         * @param consumer consumer of values
         * @param fallback fallback double consumer
         * @return an instance of {@link DoubleConsumer}
         */
        public static DoubleConsumer ofErrorWithFallback(ThrowingConsumer<Throwable> consumer,
                                                         DoubleConsumer fallback) {
            return new DoubleConsumer() {
                @Override
                public void accept(double value) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable e) {
                        if (fallback != null) {
                            fallback.accept(value);
                        }
                    }
                }
            };
        }

        /**
         * Returns a composed {@link DoubleConsumer} that performs, in sequence, {@code first} and {@code second} operations
         * on the same input.
         *
         * @param first  the first operation to perform
         * @param second the second operation to perform
         * @return composed {@link DoubleConsumer} that accepts input and performs {@code first} then {@code second}
         */
        public static DoubleConsumer andThen(DoubleConsumer first, DoubleConsumer second) {
            return new DoubleConsumer() {
                @Override
                public void accept(double value) {
                    first.accept(value);
                    second.accept(value);
                }
            };
        }

    }
}
