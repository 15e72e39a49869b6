package unnamed;

/** Modifier node told where its layout ends up. */
public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
