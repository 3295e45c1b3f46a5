package unnamed;

public interface DoubleCondition {
    boolean test(double value);


    static class DoublePredicates {
        private DoublePredicates() {
        }

        public static DoubleCondition fallbackOnError(ThrowingDoublePredicate<Throwable> predicate, boolean fallbackReturn) {
            return new DoubleCondition() {
                @Override
                public boolean test(double value) {
                    try {
                        return predicate.test(value);
                    } catch (Throwable t) {
                        return fallbackReturn;
                    }
                }
            };
        }

        public static DoubleCondition negate(DoubleCondition predicate) {
            return new DoubleCondition() {
                @Override
                public boolean test(double value) {
                    return !predicate.test(value);
                }
            };
        }

        public static DoubleCondition catchErrors(ThrowingDoublePredicate<Throwable> predicate) {
            return fallbackOnError(predicate, false);
        }

        public static DoubleCondition xor(DoubleCondition predicate, DoubleCondition other) {
            return new DoubleCondition() {
                @Override
                public boolean test(double value) {
                    return predicate.test(value) ^ other.test(value);
                }
            };
        }

        public static DoubleCondition or(DoubleCondition predicate, DoubleCondition other) {
            return new DoubleCondition() {
                @Override
                public boolean test(double value) {
                    return predicate.test(value) || other.test(value);
                }
            };
        }

        public static DoubleCondition and(DoubleCondition predicate, DoubleCondition other) {
            return new DoubleCondition() {
                @Override
                public boolean test(double value) {
                    return predicate.test(value) && other.test(value);
                }
            };
        }
    }
}
