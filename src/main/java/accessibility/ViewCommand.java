package accessibility;

import android.view.View;

/**
 * A command run on a view later, without further arguments.
 */
public interface ViewCommand {
    /**
     * child is the view the command acts on; the boolean result is what the caller receives, and
     * the bottom sheet click command returns true.
     */
    boolean perform(View child);
}
