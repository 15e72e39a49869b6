/*
 * Gets and sets a LayerClip handler on the implementing object.
 */
package unnamed;

public interface ListenerHolder {
    void setHandler(LayerClip layerClip);

    LayerClip getHandler();
}
