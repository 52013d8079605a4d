package unnamed;

// Stand-in for Compose Arrangement.HorizontalOrVertical.
public interface SpacedArrangement extends HorizontalArrangement, VerticalArrangement {
    @Override
    float getSpacing();
}
