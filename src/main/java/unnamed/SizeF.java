package unnamed;

public class SizeF {

    private float width;

    private float height;
    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Create a new Size instance of 1x1.
     */
    public SizeF() {
        this(1, 1);
    }

    /**
     * Get the width of the size.
     *
     * @return width
     */
    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Get the height of the size.
     *
     * @return height
     */
    public float getHeight() {
        return height;
    }

    public boolean matchesSize(float width, float height) {
        return this.width == width && this.height == height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
