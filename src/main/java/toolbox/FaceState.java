/*
 * Two face nodes that SceneUpdateListener updates with the same face each frame.
 */
package toolbox;

public final class FaceState {

    public final FaceModel primaryNode = new FaceModel();

    public final FaceModel secondaryNode = new FaceModel();
}
