package viewutil;

public final class ViewHelper {

    /**
     * Marks a listener of a view's insets.
     */
    public interface InsetsListener {
    }

    private ViewHelper() {
    }
}
