package unnamed;

// Stand-in for ui-graphics Shape; views keep rectangular bounds, so a shape is carried only.
public interface ShapeSpec {
}
