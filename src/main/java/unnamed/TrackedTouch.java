package unnamed;

/** One tracked click: the page it was on, the view's path in the page and where in the view it landed. */
public class TrackedTouch {
    public String page;
    public String view;
    public int relativeX = -1;
    public int relativeY = -1;
}
