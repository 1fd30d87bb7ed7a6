/*
 * One function for two menu roles: kind 0 marks the current screen's item as checked in the given
 * menu, and any other kind returns false.
 */
package toolbox;

import fr.pelroria.ar_toolbox.R;
import fr.pelroria.ar_toolbox.SceneActivity;
import functions.SingleArgFunction;
import menu.MenuModel;

public final class FaceActionListener implements SingleArgFunction {

    public final ArActivity activity;

    public final int kind;

    public FaceActionListener(ArActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0:
                // Any ArActivity other than SceneActivity is treated as the face screen.
                int current = activity instanceof SceneActivity ? R.id.activity_scene : R.id.activity_face;
                ((MenuModel) arg).findItem(current).setChecked(true);
                return null;
            default:
                return Boolean.FALSE;
        }
    }
}
