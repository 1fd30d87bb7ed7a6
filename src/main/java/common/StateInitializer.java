/*
 * A Supplier whose kind picks what it builds: kind 1 builds a view intent for the target context's
 * help URL, and any other kind builds a new FaceState.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.function.Supplier;

import fr.pelroria.ar_toolbox.R;
import toolbox.FaceState;

public final class StateInitializer implements Supplier {

    public final int kind;

    public final Object target;

    public StateInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new Intent(Intent.ACTION_VIEW, Uri.parse(((Context) target).getString(R.string.help_url)));
            default:
                return new FaceState();
        }
    }
}
