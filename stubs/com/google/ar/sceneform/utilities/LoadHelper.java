// Stand-in for the Sceneform loading helper (not served): the one member the app calls.
package com.google.ar.sceneform.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class LoadHelper {

    public static InputStream openInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
