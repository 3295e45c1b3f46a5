package unnamed;
import com.google.common.base.Preconditions;


public interface Consumer2<T> {
    void accept(T t);

    public static class Consumers {
        private Consumers() {
        }

        public static <T> Consumer2<T> of(ErrorConsumer<? super T, Throwable> consumer) {
            return fallbackOnError(consumer, null);
        }

        public static <T> Consumer2<T> fallbackOnError(ErrorConsumer<? super T, Throwable> consumer, Consumer2<? super T> fallback) {
            return new Consumer2<T>() {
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

        public static <T> Consumer2<T> andThen(final Consumer2<? super T> first, final Consumer2<? super T> second) {
            return new Consumer2<T>() {
                @Override
                public void accept(T t) {
                    first.accept(t);
                    second.accept(t);
                }
            };
        }
    }
}
