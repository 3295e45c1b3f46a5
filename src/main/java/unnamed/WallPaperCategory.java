package unnamed;

/** A wallpaper category, as walked by a {@link ListIteratorConsumer}. */
public class WallPaperCategory {
}
