package unnamed;

public interface IntProvider {
    int getAsInt();

    static class IntSuppliers {

        private IntSuppliers() {
        }

        public static IntProvider withDefault(
                ThrowingIntSupplier<Throwable> supplier, int onFailedValue) {
            return new IntProvider() {
                @Override
                public int getAsInt() {
                    try {
                        return supplier.getAsInt();
                    } catch (Throwable e) {
                        return onFailedValue;
                    }
                }
            };
        }

        public static IntProvider withZeroDefault(
                ThrowingIntSupplier<Throwable> supplier) {
            return withDefault(supplier, 0);
        }
    }
}
