// Stand-in for a Play services client (not served): connecting only records the scopes it asked for.
package com.google.android.gms.common.internal;

import java.util.Set;

import app.ui.MenuActionListener;

public class BaseGmsClient {

    public Set scopes;

    public MenuActionListener connectionFailedListener;

    public boolean connected;

    public void getRemoteService(Object accountAccessor, Set scopes) {
        this.scopes = scopes;
        connected = true;
    }
}
