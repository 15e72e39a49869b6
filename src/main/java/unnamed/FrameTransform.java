/*
 * Contract for filling a caller-supplied matrix for a timestamp, and for resetting.
 */
package unnamed;

public interface FrameTransform {
   void getTransformMatrix(long timestamp, float[] matrix);

   void reset();
}
