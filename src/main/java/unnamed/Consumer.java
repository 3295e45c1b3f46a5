package unnamed;
import com.google.common.base.Preconditions;


public interface Consumer<T> {
    void accept(T t);

    public static class Consumers {
        private Consumers() {
        }

        public static <T> Consumer<T> of(ErrorConsumer<? super T, Throwable> consumer) {
            return fallbackOnError(consumer, null);
        }

        public static <T> Consumer<T> fallbackOnError(ErrorConsumer<? super T, Throwable> consumer, Consumer<? super T> fallback) {
            return new Consumer<T>() {
                @Override
                public void accept(T t) {
                    Preconditions.checkNotNull(consumer);

                    try {
                        consumer.accept(t);
                    } catch (Throwable e) {
                        if (fallback != null) {
                            fallback.accept(t);
                        }
                    }

                }
            };
        }

        public static <T> Consumer<T> andThen(final Consumer<? super T> first, final Consumer<? super T> second) {
            return new Consumer<T>() {
                @Override
                public void accept(T t) {
                    first.accept(t);
                    second.accept(t);
                }
            };
        }
    }
}
