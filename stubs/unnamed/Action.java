// Stand-in for Compose foundation TextFieldSelectionManager's toolbar and handle state, as the selection
// callbacks set it.
package unnamed;

public class Action {
    public boolean selecting;
    public boolean visible;
    public SelectionAdjustment adjustment = SelectionAdjustment.None;

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAdjustment(SelectionAdjustment adjustment) {
        this.adjustment = adjustment;
    }
}
