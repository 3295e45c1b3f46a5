package unnamed;

public class IntArrayIterator extends PrimitiveIterators.IntIterator {
    private final int[] values;
    private int position = 0;

    public IntArrayIterator(final int[] intArr) {
        this.values = intArr;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.values.length;
    }

    @Override
    public int nextInt() {
        return this.values[this.position++];
    }
}
