package unnamed;
import com.google.common.collect.PeekingIterator;


// Ends the iteration once the predicate matches the upcoming element against the previously returned one
public class TakeUntilPairIterator<T extends Object> extends AbstractIterator<T>{

  private final PeekingIterator<? extends T> source;
  private final PairPredicate<? super T> predicate;

  public TakeUntilPairIterator(
          PeekingIterator<? extends T> source, PairPredicate<? super T> predicate)
  {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void computeNext() {
    hasNextValue = source.hasNext() && !(started && predicate.test(source.peek(), nextValue));
    if (hasNextValue) {
        nextValue = source.next();
    }
  }
}
