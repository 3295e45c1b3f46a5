package unnamed;

// Ends the iteration once the predicate matches the upcoming element against the previously returned one
public class FilteringIterator<T extends Object> extends AbstractIterator<T>{

  private final SourceIterator<? extends T> source;
  private final Predicate2<? super T> predicate;

  public FilteringIterator(
          SourceIterator<? extends T> source, Predicate2<? super T> predicate)
  {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void computeNext() {
    nextAvailable = source.hasNext() && !(hasPrevious && predicate.test(source.peek(), previous));
    if (nextAvailable) {
        previous = source.next();
    }
  }
}
