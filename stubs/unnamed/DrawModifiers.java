package unnamed;

// Stand-in for ui DrawModifierKt.drawBehind.
public final class DrawModifiers {
    public static UiModifier drawBehind(Modifier modifier, ElementPredicate block) {
        return ViewModifiers.chain(modifier, new ViewModifiers.DrawBehind(block));
    }
}
