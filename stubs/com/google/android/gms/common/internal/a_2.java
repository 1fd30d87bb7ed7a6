// Stand-in for a Play services client (not served): connecting only records the scopes it asked for.
package com.google.android.gms.common.internal;

import java.util.Set;

import app.ui.MenuActionListener;

public class a_2 {

    public Set w;

    public MenuActionListener o;

    public boolean connected;

    public void k(Object accountAccessor, Set scopes) {
        this.w = scopes;
        connected = true;
    }
}
