package stack;

import com.ry.sqd.widget.recycler.StackGravity;

/**
 * Settings of a {@link com.ry.sqd.widget.recycler.StackLayoutManager}.
 */
public class StackLayoutConfig {
    /** scale of the card right behind the front card */
    public float secondaryScale = 0.8F;
    /** how much each further card shrinks, relative to the step from 1 to secondaryScale */
    public float scaleRatio = 0.4F;
    /** cards drawn at most */
    public int maxStackCount = 3;
    /** cards stacked when the list is first laid out */
    public int initialStackCount = 0;
    /** offset in px between two stacked cards */
    public int space = 15;
    public StackGravity gravity = StackGravity.TOP;
}
