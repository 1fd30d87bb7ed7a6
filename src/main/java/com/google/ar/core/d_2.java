package com.google.ar.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialog.ReceiverRegistrar;

public final class d_2 extends BroadcastReceiver {

    public final int kind;

    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ReceiverRegistrar) target).onRegistered();
    }
}
