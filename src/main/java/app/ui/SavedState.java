/*
 * Parcelable saved state that keeps a position and a flag for whether a menu was open, on top of
 * the superclass state. writeToParcel writes the super state and then two ints, and the Parcel
 * constructor reads them back in that order, with the flag stored as 1 or 0.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import android.view.AbsSavedState;
import support.ParcelCreator;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(8);
    public int position;
    public boolean hasOpenMenu;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.position = in.readInt();
        this.hasOpenMenu = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeInt(this.hasOpenMenu ? 1 : 0);
    }

}
