/*
 * A broadcast receiver that calls onRegistered on its target for any intent it gets; the target
 * must be a ReceiverRegistrar or the cast throws.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RegistrarReceiver extends BroadcastReceiver {

    public final int kind;

    public final Object target;

    public RegistrarReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ReceiverRegistrar) target).onRegistered();
    }
}
