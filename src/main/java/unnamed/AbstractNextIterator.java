package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 使用计算下一个专门化迭代器
 */
public abstract class AbstractNextIterator<T> implements Iterator<T> {

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return computeNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    /**
     * 计算下一个元素
     */
    public abstract T computeNext();

}
