/*
 * Reuses its two fields for two roles, set by the constructor. Built with a WindowDelegate, owner
 * is the delegate and receiver is a RegistrarReceiver that register adds to, and unregister
 * removes from, the delegate's context. Built with a Context, receiver is that context and owner
 * becomes a map that wrapMenuItem fills with one MenuItemWrapper per CompatMenuItem.
 */
package app.dialog;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import collection.CompactMap;
import menu.CompatMenuItem;
import wrapper.MenuItemWrapper;

public abstract class ReceiverRegistrar {

    public Object receiver;

    public Object owner;

    public ReceiverRegistrar(Context context) {
        this.receiver = context;
    }

    public abstract int getEventType();

    public abstract IntentFilter getIntentFilter();

    public void unregister() {
        RegistrarReceiver broadcastReceiver = (RegistrarReceiver) this.receiver;
        if (broadcastReceiver != null) {
            try {
                ((WindowDelegate) this.owner).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // The receiver was not registered
            }
            // Cleared even when the receiver was not registered, so the next register makes a new
            // one.
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItemImpl) {
        if (menuItemImpl instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) menuItemImpl;
            MenuItem wrapper = null;
            if (this.owner == null) {
                this.owner = new CompactMap(0);
            }
            // A hit returns the wrapper made earlier, so the same item always maps to the same
            // wrapper; other MenuItem types pass through unwrapped.
            MenuItem item = (MenuItem) ((CompactMap) this.owner).get(compatItem);
            if (item == null) {
                wrapper = new MenuItemWrapper((Context) this.receiver, compatItem);
                ((CompactMap) this.owner).put(compatItem, wrapper);
            } else {
                wrapper = item;
            }
            return wrapper;
        }
        return menuItemImpl;
    }

    public abstract void onRegistered();

    public void register() {
        // Unregistering first keeps a receiver from being registered twice; if the filter has no
        // actions, nothing stays registered.
        unregister();
        IntentFilter subscriberFilter = getIntentFilter();
        if (subscriberFilter.countActions() != 0) {
            if (this.receiver == null) {
                this.receiver = new RegistrarReceiver(1, this);
            }
            Context context = ((WindowDelegate) this.owner).context;
            context.registerReceiver((RegistrarReceiver) this.receiver, subscriberFilter);
        }
    }

    public ReceiverRegistrar(WindowDelegate delegate) {
        this.owner = delegate;
    }
}
