/*
 * Callback type that receives a list iterator over wallpaper categories.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void consume(ListIterator<WallPaperCategory> iter);
}
