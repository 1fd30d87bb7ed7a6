/*
 * Inflates the face layout and wires its views into bindings: the header group holds the menu
 * button and header icon, and the bottom sheet group holds the content, header and controls
 * bindings, in that order. The root is inflated with no parent, so layout attributes on its root
 * element are ignored.
 */
package toolbox;

import android.view.LayoutInflater;
import android.view.View;

import databinding.FaceLayoutBinding;
import databinding.GroupBinding;
import databinding.SheetContentBinding;
import databinding.SheetControlsBinding;
import fr.pelroria.ar_toolbox.R;
import functions.SingleArgFunction;

public final class FaceBindingInflater implements SingleArgFunction {

    /**
     * A stateless shared instance; SceneActivity passes it to ArActivity.
     */
    public static final FaceBindingInflater INSTANCE = new FaceBindingInflater();

    @Override
    public Object apply(Object inflater) {
        View root = ((LayoutInflater) inflater).inflate(R.layout.face_layout, null);
        View header = root.findViewById(R.id.header);
        GroupBinding headerBinding = new GroupBinding(header, header.findViewById(R.id.menu_button), header.findViewById(R.id.header_icon), null);
        SheetContentBinding content = new SheetContentBinding(root.findViewById(R.id.content));
        SheetControlsBinding controls = new SheetControlsBinding(root.findViewById(R.id.controls), root.findViewById(R.id.pad));
        GroupBinding sheet = new GroupBinding(root.findViewById(R.id.bottom_sheet), content, headerBinding, controls);
        return new FaceLayoutBinding(root, root.findViewById(R.id.ar_scene_view), sheet);
    }
}
