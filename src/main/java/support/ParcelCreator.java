/*
 * Restores SavedState objects from a parcel; the overload without a loader passes a null class
 * loader, and newArray makes the typed array Parcelable requires.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new SavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
