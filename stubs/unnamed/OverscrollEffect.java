// Stand-in for Compose ui.semantics Role (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5,
// DropdownList 6).
package unnamed;

public final class OverscrollEffect {
    public final int id;

    public OverscrollEffect(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OverscrollEffect && ((OverscrollEffect) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
