package unnamed;

/** The tracking's debug marker of the page on show; it only keeps whether it is shown. */
public class FloatView {
    private boolean shown;

    public void show(boolean show) {
        shown = show;
    }

    public boolean isShown() {
        return shown;
    }
}
