package unnamed;

import java.util.NoSuchElementException;
import java.util.function.IntPredicate;

/** Iterator that filters another iterator. */
public class IntFilterIterator extends PrimitiveIterators.IntIterator {
  private final PrimitiveIterators.IntIterator source;
  private final IntPredicate predicate;
  private int nextValue;
  private boolean nextFound;
  private boolean peeked;

  public IntFilterIterator(PrimitiveIterators.IntIterator source, IntPredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  private void advance() {
    while (source.hasNext()) {
      nextValue = source.nextInt();
      if (predicate.test(nextValue)) {
        nextFound = true;
        return;
      }
    }
    nextFound = false;
  }

  @Override
  public boolean hasNext() {
    if (!peeked) {
      advance();
      peeked = true;
    }
    return nextFound;
  }

  @Override
  public int nextInt() {
    if (!peeked) {
      nextFound = hasNext();
    }
    if (!nextFound) {
      throw new NoSuchElementException();
    }
    peeked = false;
    return nextValue;
  }
}
