// Stand-in for Compose foundation Indication / IndicationNodeFactory (the press feedback of a clickable).
package unnamed;

public interface FlingBehavior {
}
