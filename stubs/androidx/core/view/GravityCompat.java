// Stand-in for the AndroidX class of this name: only the constant the app calls.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {

    public static final int START = Gravity.START;
}
